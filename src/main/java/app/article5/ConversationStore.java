/*
 * Data-access object for Conversation rows in a RoomDatabase. Each suspending method builds a
 * connection callback and passes it with the continuation, the database and two boolean flags to
 * C2.p_2.r. The callback is a DatabaseQuery or ConversationQueries case, a CaseDispatcher, a
 * ConversationWriteTask, or a lambda. C2.p_2.r's return value may be COROUTINE_SUSPENDED. Writes
 * go through the two adapters built in the constructor or through a raw DELETE statement. Several
 * public methods are alternative names that forward to another method unchanged.
 */
package app.article5;

import app.dispatch.CaseDispatcher;
import androidx.room.RoomDatabase;
import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;
import app.db.query.DatabaseQuery;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationStore {

    /**
     * Every query and write here runs against this database; it is handed to each C2.p_2 call.
     */
    public final RoomDatabase database;

    /**
     * Built with argument 12; only insertConversations uses it.
     */
    public final EntityInsertAdapter conversationAdapter;

    /**
     * Built with argument 13; updateConversation uses it for a single row and updateConversations
     * for a list.
     */
    public final EntityDeleteOrUpdateAdapter collectionAdapter;

    public ConversationStore(RoomDatabase database) {
        this.database = database;
        this.conversationAdapter = new EntityInsertAdapter(12);
        this.collectionAdapter = new EntityDeleteOrUpdateAdapter(13);
    }

    /**
     * Passes true for both flags, while getConversation passes true then false. The result is
     * returned as is, suspension marker included.
     */
    public final Object findProfile(String uid, kotlin.coroutines.Continuation<? super Conversation> continuation) {
        return C2.p_2.r(continuation, new DatabaseQuery(uid, 2), this.database, true, true);
    }

    public final Object saveConversation(Conversation entity, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // COROUTINE_SUSPENDED is passed back so the caller suspends too. Any other result is
        // dropped and Unit returned, so callers never see what CaseDispatcher 18 produced.
        Object result = C2.p_2.r(continuation, new CaseDispatcher(18, this, entity), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object storeProfiles(List profiles, kotlin.coroutines.Continuation continuation) {
        // Same suspension handling as saveConversation, with ConversationWriteTask selector 1
        // doing the write. The list is raw, so element types are not checked here.
        Object result = C2.p_2.r(continuation, new ConversationWriteTask(this, profiles, 1), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // Members app/chat calls (ConversationRepository, IncomingMessageJob), read and written on the
    // Conversation table through the adapters above.
    // DatabaseQuery case 4 reads "SELECT * FROM conversation WHERE id = ?".
    public final Object getConversation(String id, kotlin.coroutines.Continuation<? super Conversation> continuation) {
        return C2.p_2.r(continuation, new DatabaseQuery(id, 4), this.database, true, false);
    }

    /** The same read under the name NotificationsManager calls. */
    public final Object findConversation(String id, kotlin.coroutines.Continuation<? super Conversation> continuation) {
        return getConversation(id, continuation);
    }

    /** updateConversation under the name MessengerHelper calls. */
    public final Object update(Conversation conversation, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return updateConversation(conversation, continuation);
    }

    /** saveConversation under the name the group editor (AddConversationMembers, SaveConversationProperties) calls. */
    public final Object save(Conversation conversation, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return saveConversation(conversation, continuation);
    }

    public final Conversation findBlocking(String id) {
        // Takes no continuation and returns what C2.p_2.p gives directly. The cast lets null
        // through and throws ClassCastException for any value that is not a Conversation.
        return (Conversation) C2.p_2.p(this.database, true, false, new DatabaseQuery(id, 4));
    }

    // ConversationQueries case 10 reads "SELECT * FROM conversation".
    public final Object getConversations(kotlin.coroutines.Continuation<? super List<Conversation>> continuation) {
        return C2.p_2.r(continuation, new ConversationQueries(10), this.database, true, false);
    }

    public final Object updateConversation(Conversation conversation, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // handle writes the single conversation on the connection the lambda receives; the
            // lambda itself returns Unit.
            this.collectionAdapter.handle(connection, conversation);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object updateConversations(List<Conversation> conversations, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // The whole list is handled in one callback on one connection; an empty list still
            // runs the callback.
            this.collectionAdapter.handleMultiple(connection, conversations);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object insertConversations(List<Conversation> conversations, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // Unlike storeProfiles, this writes straight through conversationAdapter, the adapter
            // built with 12.
            this.conversationAdapter.insert(connection, conversations);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object deleteConversations(List<Conversation> conversations, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // One statement is prepared per call and reused for every conversation: bind the id,
            // step, then reset so the next bind and step run it again.
            SQLiteStatement statement = connection.prepare("DELETE FROM conversation WHERE id=?");
            try {
                // An empty list deletes nothing but still prepares and closes the statement; a
                // repeated id simply matches no row the second time.
                for (Conversation conversation : conversations) {
                    statement.bindText(1, conversation.getId());
                    statement.step();
                    statement.reset();
                }
            } finally {
                // Closing in finally releases the statement even when a step throws; the exception
                // then leaves the lambda.
                statement.close();
            }
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

}
