/*
 * Builds paging data sources over profile data, with one of ten reader variants chosen by the mode
 * fixed at construction. Every create call returns a new EntityReader built from the same database
 * handle and query object, so the factory can be reused each time the paging library asks for a
 * fresh source.
 */
package app.article5;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public final class ProfileRelationSpec extends DataSource.Factory {
    /**
     * Values 0 to 8 map to variant numbers 2 to 10, and any other value, including a negative one,
     * maps to 11.
     */
    public final int mode;
    public final ProfileDao2 database;
    /**
     * Passed unchanged to every reader, so all sources from this factory share this one query
     * instance.
     */
    public final RoomSQLiteQuery tracker;

    public ProfileRelationSpec(ProfileDao2 database, RoomSQLiteQuery tracker, int mode) {
        this.mode = mode;
        this.database = database;
        this.tracker = tracker;
    }

    // Each mode selects the reader variant; modes 0 and 1 do not observe the full-text table.
    @Override
    public final DataSource create() {
        // The variant number is mode plus two up to mode 8; for example, mode 3 yields variant 5
        // with the three-table name list.
        switch (mode) {
            case 0:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "collectionProfiles" }, 2);
            case 1:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "collectionProfiles" }, 3);
            case 2:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "profileFts", "collectionProfiles" }, 4);
            case 3:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "profileFts", "collectionProfiles" }, 5);
            case 4:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "profileFts", "collectionProfiles" }, 6);
            case 5:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "profileFts", "collectionProfiles" }, 7);
            case 6:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "profileFts", "collectionProfiles" }, 8);
            case 7:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "profileFts", "collectionProfiles" }, 9);
            case 8:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "profileFts", "collectionProfiles" }, 10);
            // Covers mode 9 and every other value, so create always returns a reader and never
            // fails on an unknown mode.
            default:
                return new EntityReader(database.__db, tracker, new String[] { "profile", "profileFts", "collectionProfiles" }, 11);
        }
    }
}
