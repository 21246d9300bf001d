// androidx.room.util statics under invented names: TableInfo.read, FtsTableInfo.read (table name ProfileFts folded in by R8), DBUtil.dropFtsSyncTriggers.
package schema;

import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

public final class CursorUtil {
  private CursorUtil() {}

  public static TableInfo readTableInfo(SQLiteConnection connection, String tableName) {
    return TableInfo.read(connection, tableName);
  }

  public static FtsTableInfo readFtsTableInfo(SQLiteConnection connection) {
    return FtsTableInfo.read(connection, "ProfileFts");
  }

  public static void dropFtsSyncTriggers(SQLiteConnection connection) {
    DBUtil.dropFtsSyncTriggers(connection);
  }
}
