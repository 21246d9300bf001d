// androidx.room.util statics under an invented name: SQLiteStatementUtil.getColumnIndexOrThrow and DBUtil.query.
package dbutil;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class CursorUtil {
  private CursorUtil() {}

  /**
   * The same lookup as the cursor package's helper: the column's index, or an exception when no
   * column has that name.
   */
  public static int columnIndexOf(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
  }

  /**
   * Runs the query on the database. When maybeCopy is true, Room may copy the rows into an
   * in-memory cursor before returning.
   */
  public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
    return DBUtil.query(db, query, maybeCopy);
  }
}
