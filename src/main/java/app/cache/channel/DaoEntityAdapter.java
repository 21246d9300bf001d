package app.cache.channel;

import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;

/**
 * Upsert adapter of one entity (R8-merged, the int picks it): 0 Profile, 1 ChannelProfileCollection,
 * 2 ChannelSource. B upserts a list, C one entity.
 */
public final class DaoEntityAdapter {
    public final int kind;
    private final EntityUpsertAdapter<Object> adapter;

    public DaoEntityAdapter(int kind) {
        this.kind = kind;
        this.adapter = UpsertAdapters.create(kind);
    }

    public final void B(SQLiteConnection connection, Iterable entities) {
        adapter.upsert(connection, (Iterable<?>) entities);
    }

    public final void C(SQLiteConnection connection, Object entity) {
        adapter.upsert(connection, entity);
    }
}
