// R8-merged androidx.room.util statics: SQLiteStatementUtil, DBUtil, RelationUtil, StringUtil, SQLiteConnectionUtil (z: both callers load list relations).
package C2;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class p_2 {
  private p_2() {}

  /**
   * Hands on to Room's getColumnIndexOrThrow, which throws when the statement has no column of
   * that name, so use it only for columns the query must return.
   */
  public static int j(SQLiteStatement stmt, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(stmt, name);
  }

  public static int b(SQLiteStatement stmt, String name) {
    return SQLiteStatementUtil.columnIndexOf(stmt, name);
  }

  public static int h(SQLiteStatement stmt, String name) {
    return SQLiteStatementUtil.getColumnIndex(stmt, name);
  }

  /**
   * The continuation comes first here but last in DBUtil.performSuspending, as Kotlin passes it to
   * a suspend function; callers must keep this order.
   */
  public static <R> Object r(Continuation<? super R> continuation, Function1<? super SQLiteConnection, ? extends R> block,
      RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
    return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
  }

  /**
   * The blocking counterpart of r, with the same flags, run on the calling thread.
   */
  public static <R> R p(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
      Function1<? super SQLiteConnection, ? extends R> block) {
    return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
  }

  public static SQLiteConnection A(SupportSQLiteDatabase db) {
    return DBUtil.toSQLiteConnection(db);
  }

  /**
   * Unlike z, this passes the caller's isRelationCollection on unchanged.
   */
  public static <K, V> void x(ArrayMap<K, V> map, boolean isRelationCollection,
      Function1<? super ArrayMap<K, V>, Unit> fetchBlock) {
    RelationUtil.recursiveFetchArrayMap(map, isRelationCollection, fetchBlock);
  }

  public static <V> void z(LongSparseArray<V> map, Function1<? super LongSparseArray<V>, Unit> fetchBlock) {
    RelationUtil.recursiveFetchLongSparseArray(map, true, fetchBlock);
  }

  /**
   * The arguments are swapped against StringUtil.appendPlaceholders(builder, count): a(3, sb)
   * appends "?,?,?" to sb.
   */
  public static void a(int count, StringBuilder builder) {
    StringUtil.appendPlaceholders(builder, count);
  }

  /**
   * Returns whatever Room's SQLiteConnectionUtil.getTotalChangedRows reports for this connection.
   */
  public static int m(SQLiteConnection connection) {
    return SQLiteConnectionUtil.getTotalChangedRows(connection);
  }
}
