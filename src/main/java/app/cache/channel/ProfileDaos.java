package app.cache.channel;

import androidx.room.RoomDatabase;

/**
 * Holds the database and the upsert adapters used by the write bodies of SwitchLambda cases 0 and
 * 1.
 */
public final class ProfileDaos {
    public final RoomDatabase __db;
    public final DaoEntityAdapter __upsertAdapterOfProfile;
    public final DaoListAdapter __upsertAdapterOfChannelProfileCollection;

    public ProfileDaos(RoomDatabase __db) {
        this.__db = __db;
        this.__upsertAdapterOfProfile = new DaoEntityAdapter(0);
        this.__upsertAdapterOfChannelProfileCollection = new DaoListAdapter(0);
    }

    /**
     * Every parent-child channel link (CellBindingLambda case 0: "SELECT * FROM channelchannel", read
     * as ChannelLink rows), as the search filter table labels a channel with its parent.
     */
    public final Object getSharedChannels(kotlin.coroutines.Continuation<? super java.util.List<app.channel.ChannelLink>> continuation) {
        return C2.p_2.r(continuation, (kotlin.jvm.functions.Function1) new CellBindingLambda(0), this.__db, true, false);
    }
}
