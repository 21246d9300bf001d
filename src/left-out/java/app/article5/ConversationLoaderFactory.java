package app.article5;

/**
 * Creates entity readers over the conversation table; kind 0 passes 0 and every other kind passes
 * 1.
 */
public final class ConversationLoaderFactory extends r2.i_2 {

	public final int kind;
	public final ConversationStore conversationDao;
	public final v2.H_2 roomDatabase;

	public ConversationLoaderFactory(ConversationStore conversationDao, v2.H_2 roomDatabase, int kind) {
        this.kind = kind;
		this.conversationDao = conversationDao;
		this.roomDatabase = roomDatabase;
	}

	@Override
	public final N0.b_2 a() {
		switch (kind) {
			case 0:  {
				return new EntityReader(conversationDao.database, roomDatabase, new String[]
						{"conversation"}, 0);
			}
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
