package app.article5;

/**
 * Creates a comment list loader that watches the Profile and comment tables; kind 0 yields loader
 * kind 0, and any other kind yields 1.
 */
public final class CommentLoaderFactory extends r2.i_2 {

	public final int kind;
	public final CommentDao commentDao;
	public final v2.H_2 roomDatabase;

	public CommentLoaderFactory(CommentDao commentDao, v2.H_2 roomDatabase, int kind) {
        this.kind = kind;
        this.commentDao = commentDao;
        this.roomDatabase = roomDatabase;
	}

	@Override
	public final N0.b_2 a() {
		switch (kind) {
			case 0: {
				final CommentDao dao = commentDao;
				// A new query snapshot is taken each time a loader is created, so each loader runs
				// its own query.
				y2.a_2 queryInfo = C2.p_2.A(dao.database.l().N());
				return new CommentListLoader(roomDatabase, commentDao, queryInfo,
						commentDao.database, new String[] {"Profile", "comment"}, 0);
			}
			default: {
				final CommentDao dao = commentDao;
				y2.a_2 queryInfo ;
				queryInfo  = C2.p_2.A(dao.database.l().N());
				return new CommentListLoader(roomDatabase, commentDao, queryInfo,
						commentDao.database, new String[] {"Profile", "comment"}, 1);
			}
		}
	}
}
