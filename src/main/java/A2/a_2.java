package A2;

import android.database.Cursor;

import androidx.room.paging.CursorSQLiteStatement;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's paging CursorSQLiteStatement (the statement LimitOffsetDataSource hands to convertRows)
 * under the name the loaders use. R8 inlined its methods there, reading its private cursor as
 * {@code l}; the cursor is kept here in the open and every call hands on to Room's statement over
 * the same cursor. X(i) = getText(i).
 */
public class a_2 implements SQLiteStatement {
  public final Cursor l;
  private final CursorSQLiteStatement statement;

  public a_2(Cursor cursor) {
    this.l = cursor;
    this.statement = new CursorSQLiteStatement(cursor);
  }

  public String X(int index) { return statement.getText(index); }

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
