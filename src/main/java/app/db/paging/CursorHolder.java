package app.db.paging;

import android.database.Cursor;

/**
 * Room's paging CursorSQLiteStatement under the name EntityReader uses (R8 inlined its methods and
 * read its private cursor as {@code cursor}); every call hands on to Room's statement over the same
 * cursor, as {@link A2.a_2} does. getString(i) = getText(i).
 */
public final class CursorHolder extends A2.a_2 {
  public final Cursor cursor;

  public CursorHolder(Cursor cursor) {
    super(cursor);
    this.cursor = cursor;
  }

  public String getString(int index) { return getText(index); }
}
