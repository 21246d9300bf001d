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
}
