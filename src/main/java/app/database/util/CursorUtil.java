// androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow under an invented name.
package app.database.util;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CursorUtil {
  private CursorUtil() {}

  /**
   * Gives the statement's index for the column called name; when no result column matches, Room's
   * helper throws rather than returning -1.
   */
  public static int getColumnIndex(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
  }
}
