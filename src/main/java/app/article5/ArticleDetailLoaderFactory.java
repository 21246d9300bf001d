/*
 * Paging DataSource factory that builds a new ArticleDetailCursorMapper on each create call. Every
 * mapper it builds reuses the same stored query and DAO and passes the Profile, Tag, Source and
 * article table names. Its variant 0 gives mapper variant 1, and any other value gives variant 2.
 */
package app.article5;

public final class ArticleDetailLoaderFactory extends androidx.paging.DataSource.Factory {

  public final int variant;
  public final ArticleDao dao;
  public final androidx.room.RoomSQLiteQuery config;


  public ArticleDetailLoaderFactory(final ArticleDao dao, final androidx.room.RoomSQLiteQuery config, final int variant) {
    super();
    this.variant = variant;
    this.dao = dao;
    this.config = config;
  }

  @Override
  public final androidx.paging.DataSource create() {
    switch (this.variant) {
      case 0: {
        final var database = dao.database;
        // The connection handed to the mapper is obtained from the DAO database's writable
        // database through C2.p_2.A.
        final var entity = C2.p_2.A(database.getOpenHelper().getWritableDatabase());
        final var targetTableNames = new String[]{"Profile", "Tag", "Source", "article"};
        return new ArticleDetailCursorMapper(config,
            dao, entity, database, targetTableNames, 1);
      }
      default: {
        final var database = dao.database;
        final var entity = C2.p_2.A(database.getOpenHelper().getWritableDatabase());
        final var targetTableNames = new String[]{"Profile", "Tag", "Source", "article"};
        return new ArticleDetailCursorMapper(config,
            dao, entity, database, targetTableNames, 2);
      }
    }
  }
}
