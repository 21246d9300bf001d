// androidx.room.util statics under invented names: SQLiteStatementUtil.getColumnIndexOrThrow, DBUtil.performSuspending (arguments permuted).
package app.dbsupport;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class QueryHelpers {
  private QueryHelpers() {}

  /**
   * Throws when the statement has no column called name, rather than returning -1.
   */
  public static int columnIndex(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
  }

  /**
   * The continuation comes first and is moved last for DBUtil; as with any suspend call made from
   * Java, the result may be the suspension marker rather than R. isReadOnly and inTransaction
   * choose the connection kind and whether the block runs inside a transaction.
   */
  public static <R> Object runSuspending(Continuation<? super R> continuation,
      Function1<? super SQLiteConnection, ? extends R> block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
    return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
  }
}
