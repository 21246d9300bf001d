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
}
