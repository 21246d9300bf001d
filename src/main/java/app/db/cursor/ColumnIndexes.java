// androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow under an invented name.
package app.db.cursor;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class ColumnIndexes {
  private ColumnIndexes() {}

  /**
   * Returns the statement's index of the column called name, and throws rather than returning -1
   * when none matches.
   */
  public static int of(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
  }
}
