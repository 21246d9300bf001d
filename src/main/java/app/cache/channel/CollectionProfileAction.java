/*
 * Runs one write on a database connection for CollectionProfileDao: variant 0 passes the bound
 * CollectionProfiles row to the DAO's delete-or-update adapter, any other variant inserts it
 * through the DAO's insert adapter, and both return Unit.
 */
package app.cache.channel;

import androidx.sqlite.SQLiteConnection;
import app.channel.CollectionProfiles;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionProfileAction implements Function1 {
    public final int variant;
    public final CollectionProfiles $entity;
    public final CollectionProfileDao this$0;

    public CollectionProfileAction(CollectionProfileDao collectionProfileDao, CollectionProfiles collectionProfiles, int variant) {
        this.variant = variant;
        this.this$0 = collectionProfileDao;
        this.$entity = collectionProfiles;
    }

    @Override
    public final Object invoke(Object obj) {
        // The connection is cast before the switch, so a non-connection argument fails with
        // ClassCastException whichever variant is set.
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.this$0.entityDeletionAdapter.handle(_connection, this.$entity);
                break;
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.this$0.__insertAdapterOfCollectionProfiles.insert(_connection, this.$entity);
                break;
        }
        return Unit.INSTANCE;
    }
}
