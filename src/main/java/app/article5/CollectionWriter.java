/*
 * Connection callback for ProfileCollectionRepository that writes one ProfileCollection, with
 * selector choosing the write. Selector 0 runs an INSERT OR REPLACE into ProfileCollection. It
 * binds the entity through the repository's profileCache adapter and returns a row id as a Long.
 * Any other selector hands the entity to the repository's tabCache adapter and returns Unit. Both
 * paths require a non-null SQLiteConnection as the invoke argument.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionWriter implements Function1 {

    /**
     * 0 selects the insert path; every other value, not just 1, selects the tabCache path.
     */
    public final int selector;

    public final ProfileCollectionRepository repository;

    public final ProfileCollection collection;

    public CollectionWriter(ProfileCollectionRepository repository, ProfileCollection collection, int selector) {
        this.selector = selector;
        this.repository = repository;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.selector) {
            case 0: {
                SQLiteConnection statement = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(statement, "_connection");
                ProfileCollectionRepository repository = this.repository;
                EntityInsertAdapter adapter = repository.profileCache;
                ProfileCollection profileCollection = this.collection;
                // nullif turns a bound id of 0 into NULL, so a collection with id 0 is written
                // without an explicit id. A non-zero id is written as given, and under INSERT OR
                // REPLACE a row that conflicts with it is replaced.
                String sql = "INSERT OR REPLACE INTO `ProfileCollection` (`id`,`type`,`lastUpdated`,`profilesHash`) VALUES (nullif(?, 0),?,?,?)";
                SQLiteStatement cursor = statement.prepare(sql);
                try {
                    adapter.bind(cursor, profileCollection);
                    // a.a_2.m receives the statement exactly once on either path: on failure it
                    // runs in the finally with the exception before the rethrow, and on success it
                    // runs with null on the line after the try.
                    cursor.step();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        a.a_2.m(cursor, e);
                    }
                }
                a.a_2.m(cursor, null);
                // -1 when no row was changed, otherwise the id of the inserted row
                long rowId;
                // When C2.p_2.m reports 0, the method returns -1 without reading
                // last_insert_rowid. Otherwise it asks on this same connection, because
                // last_insert_rowid is kept per connection.
                if (C2.p_2.m(statement) == 0) {
                    rowId = -1L;
                } else {
                    SQLiteStatement rowIdStatement = statement.prepare("SELECT last_insert_rowid()");
                    try {
                        rowIdStatement.step();
                        rowId = rowIdStatement.getLong(0);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            a.a_2.m(rowIdStatement, e);
                        }
                    }
                    a.a_2.m(rowIdStatement, null);
                }
                return rowId;
            }
            default: {
                SQLiteConnection statement = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(statement, "_connection");
                ProfileCollectionRepository repository = this.repository;
                EntityDeleteOrUpdateAdapter adapter = repository.tabCache;
                ProfileCollection collection = this.collection;
                // The adapter does the statement work itself; this path returns Unit, never a row
                // id or count.
                adapter.handle(statement, collection);
                return Unit.INSTANCE;
            }
        }
    }
}
