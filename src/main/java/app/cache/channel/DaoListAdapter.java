package app.cache.channel;

import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;

/**
 * List upsert adapter (R8-merged, the int picks the entity): 0 ChannelProfileCollection (the only
 * kind with a caller that runs, ProfileDaos), 1 Profile, 2 ChannelSource. C upserts a list.
 */
public final class DaoListAdapter {
    public final int kind;
    private final EntityUpsertAdapter<Object> adapter;

    public DaoListAdapter(int kind) {
        this.kind = kind;
        this.adapter = UpsertAdapters.create(kind == 0 ? UpsertAdapters.CHANNEL_PROFILE_COLLECTION
                : kind == 1 ? UpsertAdapters.PROFILE : UpsertAdapters.CHANNEL_SOURCE);
    }

    public final void C(SQLiteConnection connection, Iterable entities) {
        adapter.upsert(connection, (Iterable<?>) entities);
    }
}
