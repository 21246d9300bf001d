package app.db.paging;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

/**
 * A2.c_2 (Room's LimitOffsetDataSource as the generated legacy-paging loaders extend it) under the
 * name EntityReader extends: its rows come from mapCursor(holder), over the same page cursor.
 */
public abstract class PagedRowSource<T> extends A2.c_2<T> {
  protected PagedRowSource(RoomDatabase database, RoomSQLiteQuery query, String... tables) {
    super(database, query, tables);
  }

  /** The rows of one page. */
  public abstract ArrayList mapCursor(CursorHolder holder);

  @Override
  public final ArrayList x(A2.a_2 holder) {
    return mapCursor(new CursorHolder(holder.l));
  }
}
