package A2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's LimitOffsetDataSource as the generated legacy-paging loaders extend it: their row
 * mapping x(statement) is Room's convertRows(SQLiteStatement), reached here through
 * convertRows(Cursor) so the loaders keep the cursor they read. The loaders' queries load
 * relations, so the pages are read in a transaction (Room's @Transaction form); the table
 * observer is registered at once, as Room's generated code does.
 */
public abstract class c_2<T> extends LimitOffsetDataSource<T> {
  protected c_2(RoomDatabase database, RoomSQLiteQuery query, String... tables) {
    super(database, query, true, true, tables);
  }

  /** The rows of one page. */
  public abstract ArrayList x(a_2 holder);

  @Override
  @SuppressWarnings("unchecked")
  protected List<T> convertRows(Cursor cursor) {
    return x(new a_2(cursor));
  }
}
