// androidx.room.util statics under invented names: SQLiteStatementUtil.getColumnIndexOrThrow, DBUtil.performSuspending and StringUtil.appendPlaceholders (arguments permuted).
package app.dbutil;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CursorUtil {
  private CursorUtil() {}

  /**
   * Throws when no result column is called name, rather than returning -1.
   */
  public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
  }

  /**
   * DBUtil takes these arguments in another order, continuation last; the return may be the
   * suspension marker instead of R, and the two flags choose a read-only connection and a
   * transaction.
   */
  public static <R> Object performSuspending(Continuation<? super R> continuation,
      Function1<? super SQLiteConnection, ? extends R> block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
    return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
  }

  /**
   * Appends count question marks joined by commas, e.g. count 3 adds "?,?,?" for an IN list;
   * Room's helper takes the builder first.
   */
  public static void appendPlaceholders(int count, StringBuilder builder) {
    StringUtil.appendPlaceholders(builder, count);
  }
}
