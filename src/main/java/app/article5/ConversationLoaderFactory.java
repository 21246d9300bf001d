/*
 * Creates a new EntityReader over the conversation table on each call to create. Each reader gets
 * the ConversationStore's database, the bound query and a kind of 0 or 1.
 */
package app.article5;

public final class ConversationLoaderFactory extends androidx.paging.DataSource.Factory {

	public final int kind;
	public final ConversationStore conversationDao;
	public final androidx.room.RoomSQLiteQuery roomDatabase;

	public ConversationLoaderFactory(ConversationStore conversationDao, androidx.room.RoomSQLiteQuery roomDatabase, int kind) {
        this.kind = kind;
		this.conversationDao = conversationDao;
		this.roomDatabase = roomDatabase;
	}

	@Override
	public final androidx.paging.DataSource create() {
		switch (kind) {
			case 0:  {
				return new EntityReader(conversationDao.database, roomDatabase, new String[]
						{"conversation"}, 0);
			}
			// Every kind other than 0 yields an EntityReader of kind 1.
			default:  {
				return new EntityReader(
						conversationDao.database,
						roomDatabase,
						new String[] {"conversation"},
						1);
			}
		}
	}
}
