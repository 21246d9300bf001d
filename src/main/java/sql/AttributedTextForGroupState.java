// androidx.sqlite.SQLite.execSQL under an invented name; the same name also stands for the query
// ChannelQueryBuilder.build() makes (androidx.sqlite's SimpleSQLiteQuery, which is final, so this
// hands on to one).
package sql;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class AttributedTextForGroupState implements SupportSQLiteQuery {
  // The statement's text and its bound values, in the order they bind.
  public final String sql;
  public final Object[] args;
  private final SimpleSQLiteQuery query;

  public AttributedTextForGroupState(String sql, Object[] args) {
    this.sql = sql;
    this.args = args;
    this.query = new SimpleSQLiteQuery(sql, args);
  }

  public static void execute(SQLiteConnection connection, String sql) {
    SQLite.execSQL(connection, sql);
  }

  @Override
  public String getSql() {
    return query.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    query.bindTo(statement);
  }

  @Override
  public int getArgCount() {
    return query.getArgCount();
  }
}
