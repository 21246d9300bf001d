package app.article5;

import app.cache.channel.ChannelPlatformQuery;
import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the database and the adapters, and starts each operation through C2.p_2.r with a
 * continuation so it can suspend.
 */
public final class DatabaseTransactions {
    public final androidx.room.RoomDatabase database;
    public final EntityInsertAdapter channelDao;
    public final EntityDeleteOrUpdateAdapter articleDao;
    public final EntityDeleteOrUpdateAdapter notificationDao;

    public DatabaseTransactions(androidx.room.RoomDatabase database) {
        this.database = database;
        // The numeric arguments select the adapter variant; each adapter is built once per
        // instance and shared by every call.
        this.channelDao = new EntityInsertAdapter(18);
        this.articleDao = new EntityDeleteOrUpdateAdapter(19);
        this.notificationDao = new EntityDeleteOrUpdateAdapter(20);
    }

    public static Object deleteChannelById(DatabaseTransactions transactions, long id, kotlin.coroutines.Continuation continuation) {
        // A static form that takes the instance explicitly; the channel is identified both by id
        // and by the "platform_channel" table name.
        return C2.p_2.r(continuation, new ChannelPlatformQuery(18, id, "platform_channel"), transactions.database, true, true);
    }

    public final Object clearCache(kotlin.coroutines.Continuation continuation) {
        return C2.p_2.r(continuation, new ConversationQueries(18), this.database, true, true);
    }

    public final Object storeChannel(long channelPlatform, String channelType, kotlin.coroutines.Continuation continuation) {
        // Unlike the other calls, this one passes false for the last flag.
        return C2.p_2.r(continuation, new ChannelPlatformQuery(20, channelPlatform, channelType), this.database, true, false);
    }

    public final Object saveArticle(long channelId, String question, String card, kotlin.coroutines.Continuation continuation) {
        return C2.p_2.r(continuation, new SourceQuery(channelId, question, card), this.database, true, true);
    }

    public final Object replaceArticles(List articles, kotlin.coroutines.Continuation continuation) {
        // Kind 0 sends the articles through channelDao. The third argument is false, unlike the
        // other calls here.
        Object result = C2.p_2.r(continuation, new WriteAction(this, articles, 0), this.database, false, true);
        // The suspension marker must be passed through unchanged so the coroutine can resume
        // later; any other result completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
