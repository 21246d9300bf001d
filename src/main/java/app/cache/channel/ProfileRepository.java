package app.cache.channel;

import C2.p_2;

import app.channel.ChannelSource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.RoomDatabase;

public final class ProfileRepository {
    public final RoomDatabase __db;
    public final DaoEntityAdapter collectionDao;
    public final DaoListAdapter profileDao;
    public final DaoListAdapter mediaDao;
    /** The ChannelSource delete adapter (by channelId, sourceId and channelCategory). */
    public final EntityDeleteOrUpdateAdapter channelSourceDeleter = new EntityDeleteOrUpdateAdapter(1);

    /**
     * The adapter indices are fixed per field; swapping them changes which write each adapter
     * performs.
     */
    public ProfileRepository(RoomDatabase __db) {
        this.__db = __db;
        this.collectionDao = new DaoEntityAdapter(2);
        this.profileDao = new DaoListAdapter(1);
        this.mediaDao = new DaoListAdapter(2);
    }

    public final Object saveProfile(ChannelSource channelSource, kotlin.coroutines.Continuation continuation) {
        // Runs the write on the database as a suspend call; the suspended marker is passed through
        // so the coroutine resumes later, otherwise completion is reported as Unit.
        Object result = p_2.r(continuation, new SwitchLambda(3, this, channelSource), this.__db, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object saveProfiles(List list, kotlin.coroutines.Continuation continuation) {
        // Same pattern as saveProfile, writing the list through collectionDao via DaoWriteLambda
        // case 1.
        Object result = p_2.r(continuation, new DaoWriteLambda(this, list, 1), this.__db, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /*
     * The ChannelSource writes and reads under the names the Kotlin callers use on
     * channelSourceDao(): this DAO's adapters are the ChannelSource upserts (collectionDao one row,
     * mediaDao a list).
     */
    public final Object insert(ChannelSource channelSource, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return saveProfile(channelSource, continuation);
    }

    /** Upserts the links (DaoWriteLambda's mediaDao case: the ChannelSource list upsert). */
    public final Object insertAll(List list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = p_2.r(continuation, new DaoWriteLambda(this, list, 2), this.__db, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object updateAll(List list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return insertAll(list, continuation);
    }

    /** The channel's source links (ChannelPlatformQuery kind 19). */
    public final Object loadByChannel(long channelId, String channelCategory, kotlin.coroutines.Continuation<? super List<ChannelSource>> continuation) {
        return p_2.r(continuation, new ChannelPlatformQuery(19, channelId, channelCategory), this.__db, true, false);
    }

    /** Deletes the links in one write, as the channel sync (app.sync.ChannelSync) drops the unused ones. */
    public final Object delete(List list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = p_2.r(continuation, connection -> {
            this.channelSourceDeleter.handleMultiple((androidx.sqlite.SQLiteConnection) connection, list);
            return Unit.INSTANCE;
        }, this.__db, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
