package app.cache.channel;

import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.channel.ChannelProfileCollection;

/**
 * Builds the Room upsert adapters the DAOs' write bodies use (R8 had merged them into int-kind
 * classes): a plain INSERT, and on a key conflict the UPDATE of the same row, as Room's
 * EntityUpsertAdapter does. The bind code is the app's adapters'.
 */
final class UpsertAdapters {
    static final int PROFILE = 0;
    static final int CHANNEL_PROFILE_COLLECTION = 1;
    static final int CHANNEL_SOURCE = 2;

    private UpsertAdapters() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    static EntityUpsertAdapter<Object> create(int entity) {
        switch (entity) {
            case PROFILE:
                return new EntityUpsertAdapter(new PlainInsert(new EntityInsertAdapter(16)), new EntityDeleteOrUpdateAdapter(18));
            case CHANNEL_PROFILE_COLLECTION:
                return new EntityUpsertAdapter(new PlainInsert(new EntityInsertAdapter(1)), new ChannelProfileCollectionUpdate());
            default:
                return new EntityUpsertAdapter(new PlainInsert(new EntityInsertAdapter(2)), new EntityDeleteOrUpdateAdapter(2));
        }
    }

    /** The insert half of an upsert: the table's insert without OR REPLACE, so a key conflict reaches the update. */
    static final class PlainInsert extends androidx.room.EntityInsertAdapter<Object> {
        private final EntityInsertAdapter base;

        PlainInsert(EntityInsertAdapter base) {
            this.base = base;
        }

        @Override
        protected String createQuery() {
            return base.createQuery().replaceFirst("^INSERT OR REPLACE INTO", "INSERT INTO");
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            base.bind(statement, entity);
        }
    }

    /** The update half for ChannelProfileCollection, whose three columns are all its key. */
    static final class ChannelProfileCollectionUpdate extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {
        @Override
        protected String createQuery() {
            return "UPDATE `ChannelProfileCollection` SET `channelId` = ?,`channelCategory` = ?,`profileCollectionId` = ?"
                    + " WHERE `channelId` = ? AND `channelCategory` = ? AND `profileCollectionId` = ?";
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            ChannelProfileCollection row = (ChannelProfileCollection) entity;
            statement.bindLong(1, row.channelId);
            statement.bindText(2, row.channelCategory);
            statement.bindLong(3, row.profileCollectionId);
            statement.bindLong(4, row.channelId);
            statement.bindText(5, row.channelCategory);
            statement.bindLong(6, row.profileCollectionId);
        }
    }
}
