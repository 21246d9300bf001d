package app.cache.channel;

import androidx.sqlite.SQLiteConnection;

/**
 * androidx.room.EntityInsertAdapter with the names the shrunk build gave its insert methods, as the
 * DAOs and the merged write lambdas call them on EntityInsertAdapter: B(connection, list) =
 * insert(connection, Iterable), C(connection, entity) = insert(connection, entity), insertAll =
 * insert(connection, Iterable). Each hands on to the Room call.
 */
public abstract class InsertAdapterBase<T> extends androidx.room.EntityInsertAdapter<T> {

    public final void B(SQLiteConnection connection, Iterable<? extends T> entities) {
        insert(connection, entities);
    }

    public final void C(SQLiteConnection connection, T entity) {
        insert(connection, entity);
    }

    public final void insertAll(SQLiteConnection connection, Iterable<? extends T> entities) {
        insert(connection, entities);
    }
}
