package app.article5;

import androidx.room.RoomDatabase;
import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;
import app.db.query.DatabaseQuery;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import java.util.List;
import java.util.ArrayList;
import java.util.Date;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.db.converters.ConversationTypeConverter;
import app.mapping.ConversationType;
import app.settings.DateConverter;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Room data access for conversations. Writes go through the shared helper with the first flag
 * false and the second true. The read in findProfile passes true for both.
 */
public final class ConversationStore {

    public final RoomDatabase database;

    public final EntityInsertAdapter conversationAdapter;

    public final EntityDeleteOrUpdateAdapter collectionAdapter;

    public ConversationStore(RoomDatabase database) {
        this.database = database;
        this.conversationAdapter = new EntityInsertAdapter(12);
        this.collectionAdapter = new EntityDeleteOrUpdateAdapter(13);
    }

    public final Object findProfile(String uid, ContinuationImpl continuation) {
        // The returned Object is either the query result or the coroutine suspend marker. The
        // caller must handle both.
        return C2.p_2.r(continuation, new DatabaseQuery(uid, 2), this.database, true, true);
    }

    public final Object saveConversation(Conversation entity, ContinuationImpl continuation) {
        Object result = C2.p_2.r(continuation, new CaseDispatcher(18, this, entity), this.database, false, true);
        // The suspend marker is passed through so the caller stays suspended. A finished call
        // always reports Unit, whatever the helper returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object storeProfiles(List profiles, kotlin.coroutines.Continuation continuation) {
        Object result = C2.p_2.r(continuation, new ConversationWriteTask(this, profiles, 1), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // Members app/chat calls (ConversationRepository, IncomingMessageJob), read and written on the
    // Conversation table through the adapters above.
    public final Object getConversation(String id, kotlin.coroutines.Continuation<? super Conversation> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            List<Conversation> rows = readConversations(connection, "SELECT * FROM conversation WHERE id=?", id);
            return rows.isEmpty() ? null : rows.get(0);
        }, this.database, true, false);
    }

    public final Conversation findBlocking(String id) {
        return C2.p_2.p(this.database, true, false, (SQLiteConnection connection) -> {
            List<Conversation> rows = readConversations(connection, "SELECT * FROM conversation WHERE id=?", id);
            return rows.isEmpty() ? null : rows.get(0);
        });
    }

    public final Object getConversations(kotlin.coroutines.Continuation<? super List<Conversation>> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> readConversations(connection, "SELECT * FROM conversation", null), this.database, true, false);
    }

    public final Object updateConversation(Conversation conversation, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            this.collectionAdapter.handle(connection, conversation);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object updateConversations(List<Conversation> conversations, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            this.collectionAdapter.handleMultiple(connection, conversations);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object insertConversations(List<Conversation> conversations, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            this.conversationAdapter.insert(connection, conversations);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object deleteConversations(List<Conversation> conversations, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM conversation WHERE id=?");
            try {
                for (Conversation conversation : conversations) {
                    statement.bindText(1, conversation.getId());
                    statement.step();
                    statement.reset();
                }
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    private static List<Conversation> readConversations(SQLiteConnection connection, String sql, String id) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (id != null) statement.bindText(1, id);
            int idIndex = C2.p_2.j(statement, "id");
            int typeIndex = C2.p_2.j(statement, "type");
            int cdateIndex = C2.p_2.j(statement, "cdate");
            int mdateIndex = C2.p_2.j(statement, "mdate");
            int latestMessageDateIndex = C2.p_2.j(statement, "latestMessageDate");
            int lastSeenMsgDateIndex = C2.p_2.j(statement, "lastSeenMsgDate");
            int newMessagesIndex = C2.p_2.j(statement, "numberOfNewMessages");
            int propertiesIndex = C2.p_2.j(statement, "properties");
            int membersIndex = C2.p_2.j(statement, "members");
            int profileCollectionIdIndex = C2.p_2.j(statement, "profileCollectionId");
            int autoIndex = C2.p_2.j(statement, "auto");
            int canPostIndex = C2.p_2.j(statement, "canPost");
            int removedIndex = C2.p_2.j(statement, "isRemovedByUser");
            int archivedIndex = C2.p_2.j(statement, "isArchivedByUser");
            ArrayList<Conversation> rows = new ArrayList<>();
            while (statement.step()) {
                ConversationType type = ConversationTypeConverter.fromString(statement.getText(typeIndex));
                if (type == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ConversationType', but it was NULL.");
                }
                Date cdate = DateConverter.fromString(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex));
                Date mdate = DateConverter.fromString(statement.isNull(mdateIndex) ? null : statement.getText(mdateIndex));
                Date latestMessageDate = DateConverter.fromString(statement.isNull(latestMessageDateIndex) ? null : statement.getText(latestMessageDateIndex));
                Date lastSeenMsgDate = DateConverter.fromString(statement.isNull(lastSeenMsgDateIndex) ? null : statement.getText(lastSeenMsgDateIndex));
                rows.add(new Conversation(statement.getText(idIndex), type, cdate, mdate, latestMessageDate, lastSeenMsgDate, (int) statement.getLong(newMessagesIndex), statement.isNull(propertiesIndex) ? null : statement.getText(propertiesIndex), statement.isNull(membersIndex) ? null : statement.getText(membersIndex), statement.getLong(profileCollectionIdIndex), statement.getLong(autoIndex) != 0, statement.getLong(canPostIndex) != 0, statement.getLong(removedIndex) != 0, statement.getLong(archivedIndex) != 0));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
