package app.ui;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import app.mentions.MentionSpan;
import app.ui.util.FilterUtils;
import java.lang.reflect.Method;

/**
 * Kinds of ObjectFactory that nothing in this version constructs (built: 0, 8-11, 13-27): layout managers called in
 * shapes the library has no constructor for (1-4), the SQLiteDatabase thread-session beginTransaction lookup through
 * H2.c_2, which exists nowhere (6), app.mentions.MentionSpan, which exists nowhere (7), and FilterUtils.create(),
 * absent (28). Moved here verbatim from ObjectFactory.invoke; kept out of the build, never compiled.
 */
final class ObjectFactoryOtherVersionKinds {
  static Object kinds(int kind) {
    switch (kind) {  // the cases as they stood in ObjectFactory.invoke, so the file parses
      case 1:
        return new StaggeredGridLayoutManager();
      case 2:
        return new GridLayoutManager(1, 0);
      case 3:
        return new GridLayoutManager(1, 1);
      case 4: {
        LinearLayoutManager manager = new LinearLayoutManager(1, true);
        // The manager is built with reverse layout set, and this flag is switched on as well.
        manager.o1(true);
        return manager;
      }
      case 6:
        try {
          // This depends on a lazily cached lookup of getThreadSession; when it is null, the
          // result is null.
          Method threadSession = (Method) ((db.h_2) H2.c_2.o).getValue();
          if (threadSession != null) {
            Class returnType = threadSession.getReturnType();
            if (returnType != null) {
              Class[] parameterTypes = new Class[4];
              parameterTypes[0] = int.class;
              parameterTypes[1] = SQLiteTransactionListener.class;
              parameterTypes[2] = int.class;
              parameterTypes[3] = CancellationSignal.class;
              // The method is looked up on the session class returned by getThreadSession, with
              // the four-argument signature listed.
              return returnType.getDeclaredMethod("beginTransaction", parameterTypes);
            }
          }
        } catch (Throwable ignored) {
        }
        return null;
      case 7:
        return new MentionSpan();
      case 28:
        return FilterUtils.create();
    }
    return null;
  }
}
