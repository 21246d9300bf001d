// androidx.sqlite.SQLite.execSQL under an invented name.
package sql;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AttributedTextForGroupState {
  private AttributedTextForGroupState() {}

  public static void execute(SQLiteConnection connection, String sql) {
    SQLite.execSQL(connection, sql);
  }
}
