package app.cache.channel;

import androidx.sqlite.SQLiteConnection;

/**
 * androidx.room.EntityDeleteOrUpdateAdapter with the names the shrunk build gave its methods, as
 * the DAOs and the merged write lambdas call them on EntityDeleteOrUpdateAdapter: B(connection,
 * entity) = handle, C(connection, list) = handleMultiple, handleAll and upsertAll (ArticleDao's bulk
 * writes) = handleMultiple. Each hands on to the Room call and returns its changed-row count.
 */
public abstract class DeleteOrUpdateAdapterBase<T> extends androidx.room.EntityDeleteOrUpdateAdapter<T> {

    public final int B(SQLiteConnection connection, T entity) {
        return handle(connection, entity);
    }

    public final int C(SQLiteConnection connection, Iterable<? extends T> entities) {
        return handleMultiple(connection, entities);
    }

    public final int handleAll(SQLiteConnection connection, Iterable<? extends T> entities) {
        return handleMultiple(connection, entities);
    }

    public final int upsertAll(SQLiteConnection connection, Iterable<? extends T> entities) {
        return handleMultiple(connection, entities);
    }
}
