package app.db.paging;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's LimitOffsetDataSource as EntityReader extends it (the same base as A2.c_2, under this
 * name): mapCursor(holder) is Room's convertRows(SQLiteStatement), reached through
 * convertRows(Cursor) so the reader keeps the cursor. Pages are read in a transaction (the reader
 * loads relations) and the table observer is registered at once, as Room's generated code does.
 */
public abstract class PagedRowSource<T> extends LimitOffsetDataSource<T> {
  protected PagedRowSource(RoomDatabase database, RoomSQLiteQuery query, String... tables) {
    super(database, query, true, true, tables);
  }

  /** The rows of one page. */
  public abstract ArrayList mapCursor(CursorHolder holder);

  @Override
  @SuppressWarnings("unchecked")
  protected List<T> convertRows(Cursor cursor) {
    return mapCursor(new CursorHolder(cursor));
  }
}
