// Glide com.bumptech.glide.util.Util.getSnapshot and getUiThreadHandler under their R8 names.
package X3;

import android.os.Looper;
import android.os.Handler;
import com.bumptech.glide.util.Util;
import java.util.Collection;
import java.util.List;

public final class m_2 {
  private m_2() {}

  public static <T> List<T> e(Collection<T> other) {
    return Util.getSnapshot(other);
  }

  private static volatile Handler mainHandler;

  /** Glide Util's main-thread handler (private there), made once. */
  public static Handler f() {
    if (mainHandler == null) {
      synchronized (m_2.class) {
        if (mainHandler == null) {
          mainHandler = new Handler(Looper.getMainLooper());
        }
      }
    }
    return mainHandler;
  }
}
