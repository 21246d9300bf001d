package app.db.paging;

import android.database.Cursor;

import androidx.room.paging.CursorSQLiteStatement;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's paging CursorSQLiteStatement under the name EntityReader uses (R8 inlined its methods and
 * read its private cursor as {@code cursor}); every call hands on to Room's statement over the same
 * cursor. getString(i) = getText(i).
 */
public final class CursorHolder implements SQLiteStatement {
  public final Cursor cursor;
  private final CursorSQLiteStatement statement;

  public CursorHolder(Cursor cursor) {
    this.cursor = cursor;
    this.statement = new CursorSQLiteStatement(cursor);
  }

  public String getString(int index) { return statement.getText(index); }

  @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
  @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
  @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
  @Override public void bindText(int index, String value) { statement.bindText(index, value); }
  @Override public void bindNull(int index) { statement.bindNull(index); }
  @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
  @Override public double getDouble(int index) { return statement.getDouble(index); }
  @Override public long getLong(int index) { return statement.getLong(index); }
  @Override public String getText(int index) { return statement.getText(index); }
  @Override public boolean isNull(int index) { return statement.isNull(index); }
  @Override public int getColumnCount() { return statement.getColumnCount(); }
  @Override public String getColumnName(int index) { return statement.getColumnName(index); }
  @Override public int getColumnType(int index) { return statement.getColumnType(index); }
  @Override public boolean step() { return statement.step(); }
  @Override public void reset() { statement.reset(); }
  @Override public void clearBindings() { statement.clearBindings(); }
  @Override public void close() { statement.close(); }
}
