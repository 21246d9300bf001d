/*
 * Runs as a block with an open connection, writes its items through one of ConversationStore's
 * adapters, and returns Unit. Kind 0 inserts through conversationAdapter; any other kind goes
 * through handleMultiple on collectionAdapter.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import java.util.List;

public final class ConversationWriteTask implements kotlin.jvm.functions.Function1 {

	public final int kind;
	public final ConversationStore conversationDao;
	public final List items;

	public ConversationWriteTask(ConversationStore conversationDao, List items, int kind) {
        this.kind = kind;
		this.conversationDao = conversationDao;
		this.items = items;
	}

	@Override
	public final Object invoke(Object _statement) {
        int kind = this.kind;
        SQLiteConnection _connection = (SQLiteConnection) _statement;
        // kind selects the adapter that writes the items
        switch (kind) {
            case 0:
                tb.k.g(_connection, "_connection");
                conversationDao.conversationAdapter.insert(_connection, items);
                break;
            // Reached by every kind other than 0, not only 1.
            default:
                tb.k.g(_connection, "_connection");
                conversationDao.collectionAdapter.handleMultiple(_connection, items);
                break;
        }
		return kotlin.Unit.INSTANCE;
	}
}
