/*
 * Reads the contentnotification table of a Room database through blocks run by C2.p_2.r. Also
 * holds the two adapters that ContentNotificationWriteTask writes through.
 */
package app.article5;

import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;
import app.ui.binding.StringBuilderHelper;
import java.util.List;

public final class ContentNotificationDao {
    public final androidx.room.RoomDatabase database;
    public final EntityInsertAdapter readCache;
    public final EntityDeleteOrUpdateAdapter writer;

    public ContentNotificationDao(androidx.room.RoomDatabase __db) {
        this.database = __db;
        // Built once per DAO; ContentNotificationWriteTask uses writer for kind 0 and readCache
        // for every other kind.
        this.readCache = new EntityInsertAdapter(11);
        this.writer = new EntityDeleteOrUpdateAdapter(12);
    }

    public final Object queryUnreadNotifications(List notificationIds, kotlin.coroutines.Continuation $completion) {
        // Selects only rows still unread, with read_status 0, among the given ids. The SQL and the
        // id list go together to MultiTableQuery case 3, and unlike CommentDao's reads this one
        // passes true, true.
        StringBuilder _stringBuilder = StringBuilderHelper.newBuilder("SELECT * FROM contentnotification WHERE read_status=0 AND id in (");
        int _size = notificationIds.size();
        C2.p_2.a(_size, _stringBuilder);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        tb.k.f(_sql, "toString(...)");
        return C2.p_2.r($completion, new MultiTableQuery(3, _sql, notificationIds), this.database, true, true);
    }

    /** The ids of every stored notification, read or not (ConversationQueries case 6: "SELECT id FROM contentnotification"), as NotificationRepository reconciles them. */
    public final Object getIdList(kotlin.coroutines.Continuation<? super java.util.List<Long>> continuation) {
        return C2.p_2.r(continuation, new ConversationQueries(6), this.database, true, false);
    }
}
