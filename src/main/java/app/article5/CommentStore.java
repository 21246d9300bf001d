/*
 * Holds a Room database with one insert adapter and one delete-or-update adapter, each built once
 * in the constructor and exposed as a final field.
 */
package app.article5;

import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;

public final class CommentStore {

    public final androidx.room.RoomDatabase database;
    public final EntityInsertAdapter profileCache;
    public final EntityDeleteOrUpdateAdapter commentCache;

    public CommentStore(androidx.room.RoomDatabase __db) {
        this.database = __db;
        this.profileCache = new EntityInsertAdapter(8);
        this.commentCache = new EntityDeleteOrUpdateAdapter(9);
    }
}
