package app.cache.channel;

import androidx.room.RoomDatabase;

/**
 * Holds the database and the adapter used by SwitchLambda case 2.
 */
public final class ConversationDaos {
    public final RoomDatabase __db;
    public final DaoEntityAdapter __upsertAdapterOfProfile;

    public ConversationDaos(RoomDatabase __db) {
        this.__db = __db;
        this.__upsertAdapterOfProfile = new DaoEntityAdapter(1);
    }

    /**
     * Links a profile collection to its channel (ProfileFinderConfig's channelProfileCollectionDao):
     * upserts the ChannelProfileCollection row through SwitchLambda case 2, in the same suspend
     * write pattern ProfileRepository.saveProfile uses.
     */
    public final Object insert(app.channel.ChannelProfileCollection channelProfileCollection, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = C2.p_2.r(continuation, new SwitchLambda(2, this, channelProfileCollection), this.__db, false, true);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
