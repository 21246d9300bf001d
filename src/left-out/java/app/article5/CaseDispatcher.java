package app.article5;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import com.renmetix.androidcore.engine.database.entity.Conversation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The DAO bodies of R8's merged lambda (app.dispatch.CaseDispatcher elsewhere) that this package's
 * DAOs run; the int picks the body, as at the call sites:
 * 17, 20, 21: a chunk of a relation fetch of more than 999 keys (RelationUtil.recursiveFetchArrayMap
 * hands each chunk in): CommentDao.fillProfiles, ProfileLoader.loadProfiles,
 * ProfileDao.loadProfiles on the connection;
 * 18: ConversationStore.saveConversation's write (its insert adapter, one conversation);
 * 27: ArticleStore's write of the list through its insert adapter.
 */
public final class CaseDispatcher implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public CaseDispatcher(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object invoke(Object input) {
        try {
            switch (kind) {
                case 17:
                    ((CommentDao) owner).fillProfiles((SQLiteConnection) value, (ArrayMap) input);
                    break;
                case 20:
                    ((ProfileLoader) owner).loadProfiles((SQLiteConnection) value, (ArrayMap) input);
                    break;
                case 21:
                    ((ProfileDao) owner).loadProfiles((SQLiteConnection) value, (ArrayMap) input);
                    break;
                case 18:
                    ((ConversationStore) owner).conversationAdapter.insert((SQLiteConnection) input, (Conversation) value);
                    break;
                default:
                    ((ArticleStore) owner).lock.insert((SQLiteConnection) input, (List) value);
                    break;
            }
        } catch (Exception e) {
            // ProfileLoader.loadProfiles declares Exception; the lambda passes it on unwrapped, as Kotlin does.
            throw CaseDispatcher.<RuntimeException>sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E sneakyThrow(Exception e) throws E {
        throw (E) e;
    }
}
