/*
 * Creates a new CommentListLoader on each call to create. Each loader gets the comment query bound
 * by CommentDao, that DAO, and a connection obtained from the DAO's writable database.
 * getTopLevelComments builds the factory with kind 0 and getCommentThread with kind 1, and every
 * loader is told the tables Profile and comment.
 */
package app.article5;

public final class CommentLoaderFactory extends androidx.paging.DataSource.Factory {

	public final int kind;
	public final CommentDao commentDao;
	public final androidx.room.RoomSQLiteQuery roomDatabase;

	public CommentLoaderFactory(CommentDao commentDao, androidx.room.RoomSQLiteQuery roomDatabase, int kind) {
        this.kind = kind;
        this.commentDao = commentDao;
        this.roomDatabase = roomDatabase;
	}

	@Override
	public final androidx.paging.DataSource create() {
		switch (kind) {
			case 0: {
				final CommentDao dao = commentDao;
				androidx.sqlite.SQLiteConnection queryInfo = C2.p_2.A(dao.database.getOpenHelper().getWritableDatabase());
				return new CommentListLoader(roomDatabase, commentDao, queryInfo,
						commentDao.database, new String[] {"Profile", "comment"}, 0);
			}
			// Any kind other than 0 yields a kind 1 loader, so only the values 0 and 1 reach
			// CommentListLoader from here.
			default: {
				final CommentDao dao = commentDao;
				androidx.sqlite.SQLiteConnection queryInfo ;
				queryInfo  = C2.p_2.A(dao.database.getOpenHelper().getWritableDatabase());
				return new CommentListLoader(roomDatabase, commentDao, queryInfo,
						commentDao.database, new String[] {"Profile", "comment"}, 1);
			}
		}
	}
}
