package app.cache.channel;

import v2.C_2;

/**
 * Holds the database and the adapter used by SwitchLambda case 2.
 */
public final class ConversationDaos {
    public final C_2 __db;
    public final DaoEntityAdapter __upsertAdapterOfProfile;

    public ConversationDaos(C_2 __db) {
        this.__db = __db;
        this.__upsertAdapterOfProfile = new DaoEntityAdapter(1);
    }
}
