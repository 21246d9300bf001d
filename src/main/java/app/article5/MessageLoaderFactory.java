package app.article5;

/**
 * The paged messages of one conversation with their senders, as ProfileDao's message query hands them to the paged
 * message list (ConversationStateMapper's default: "SELECT * FROM message WHERE conversationId=? ORDER BY cdate
 * DESC"): each created source is a CommentListLoader of kind 2, the message-with-sender reader, which loads the
 * senders' profiles with each page and is invalidated when the "Profile" or "message" table changes. Written beside
 * CommentLoaderFactory, whose comment kinds 0 and 1 build the same loader.
 */
public final class MessageLoaderFactory extends androidx.paging.DataSource.Factory {

	public final ProfileDao profileDao;
	public final androidx.room.RoomSQLiteQuery query;

	public MessageLoaderFactory(ProfileDao profileDao, androidx.room.RoomSQLiteQuery query) {
		this.profileDao = profileDao;
		this.query = query;
	}

	@Override
	public final androidx.paging.DataSource create() {
		// A connection is taken for each loader, as CommentLoaderFactory does, for the senders' profile lookups.
		androidx.sqlite.SQLiteConnection connection = C2.p_2.A(profileDao.database.getOpenHelper().getWritableDatabase());
		return new CommentListLoader(query, profileDao, connection, profileDao.database, new String[] {"Profile", "message"}, 2);
	}
}
