package app.util;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room's suspending statement runner under the name SearchEngineNode calls it by: runQuery is
 * DBUtil.performSuspending with R8's argument order (continuation and block first), as C2.p_2.r
 * hands it on.
 */
public final class CursorUtil {
  private CursorUtil() {}

  public static <R> Object runQuery(Continuation<? super R> continuation, Function1<? super SQLiteConnection, ? extends R> block,
      RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
    return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
  }
}
