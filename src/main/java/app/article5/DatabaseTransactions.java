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

    /** The same read on this instance, as LoadChannelIdCoroutine calls it (transactions().deleteChannelById(id)). */
    public final Object deleteChannelById(long id, kotlin.coroutines.Continuation continuation) {
        return deleteChannelById(this, id, continuation);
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

    /*
     * The Source reads and writes under the names the Kotlin callers use on sourceDao(); each hands
     * on to the query or adapter that holds it.
     */

    /** The source with this id, or null (RoomQueryCallable kind 24). */
    public final Object getSource(long id, kotlin.coroutines.Continuation<? super com.renmetix.androidcore.engine.database.entity.Source> continuation) {
        return C2.p_2.r(continuation, new RoomQueryCallable(id, 24), this.database, true, false);
    }

    /** The first channel link of the source, or null (RoomQueryCallable kind 25). */
    public final Object getChannelSource(long sourceId, kotlin.coroutines.Continuation<? super app.channel.ChannelSource> continuation) {
        return C2.p_2.r(continuation, new RoomQueryCallable(sourceId, 25), this.database, true, false);
    }

    /** Every stored source (ConversationQueries kind 18, the read clearCache runs). */
    public final Object loadAll(kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Source>> continuation) {
        return clearCache(continuation);
    }

    public final Object getAllSources(kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Source>> continuation) {
        return clearCache(continuation);
    }

    /** The sources whose rawType is the given one (DatabaseQuery's last kind, 16). */
    public final Object getSources(String rawType, kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Source>> continuation) {
        return C2.p_2.r(continuation, new app.db.query.DatabaseQuery(rawType, 16), this.database, true, false);
    }

    /** The channel's sources in their channel order (ChannelPlatformQuery kind 20, the read storeChannel runs). */
    public final Object getChannelSources(long channelId, String channelCategory, kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Source>> continuation) {
        return storeChannel(channelId, channelCategory, continuation);
    }

    public final Object getSourcesForChannel(long channelId, String channelCategory, kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Source>> continuation) {
        return storeChannel(channelId, channelCategory, continuation);
    }

    /** The channel's sources, re-read whenever the source or channelsource table changes. */
    public final androidx.lifecycle.LiveData<List<com.renmetix.androidcore.engine.database.entity.Source>> observeChannelSources(long channelId, String channelCategory) {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"source", "channelsource"}, false, new ChannelPlatformQuery(20, channelId, channelCategory));
    }

    /** Every stored source, re-read whenever the source table changes. */
    public final androidx.lifecycle.LiveData<List<com.renmetix.androidcore.engine.database.entity.Source>> observeSources() {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"source"}, false, new ConversationQueries(18));
    }

    /** INSERT OR REPLACE of the sources (WriteAction kind 0, the write replaceArticles runs). */
    public final Object insertSources(List sources, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return replaceArticles(sources, continuation);
    }

    public final Object insertAll(List sources, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return replaceArticles(sources, continuation);
    }

    /** Updates the stored sources by id (the Source update adapter, variant 20). */
    public final Object updateAll(List sources, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = C2.p_2.r(continuation, connection -> {
            this.notificationDao.handleMultiple((androidx.sqlite.SQLiteConnection) connection, sources);
            return Unit.INSTANCE;
        }, this.database, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /*
     * The Source writes and reads under the names the channel sync (app.sync.ChannelSync) calls on
     * sourceDao(): the channel's sources, INSERT OR REPLACE, update by id, and delete by id.
     */
    public final Object getForChannel(long channelId, String channelCategory, kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Source>> continuation) {
        return storeChannel(channelId, channelCategory, continuation);
    }

    public final Object insert(List sources, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return replaceArticles(sources, continuation);
    }

    public final Object update(List sources, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return updateAll(sources, continuation);
    }

    /** Deletes the sources by id (the Source delete adapter, variant 19). */
    public final Object delete(List sources, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = C2.p_2.r(continuation, connection -> {
            this.articleDao.handleMultiple((androidx.sqlite.SQLiteConnection) connection, sources);
            return Unit.INSTANCE;
        }, this.database, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * How many sources the channel links (ChannelPlatformQuery kind 18: COUNT() of source joined
     * with channelsource), as the search filter (app.search2.SearchFilterLoader) checks before
     * offering the current channel as a filter.
     */
    public final Object countByChannel(long channelId, String channelCategory, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return C2.p_2.r(continuation, new ChannelPlatformQuery(18, channelId, channelCategory), this.database, true, false);
    }
}
