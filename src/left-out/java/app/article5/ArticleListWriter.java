/*
 * Writes a list of articles into one of two caches held by the given DAO, with the cache picked by
 * the mode fixed at construction. As a Kotlin Function1 it takes the SQLite connection as its only
 * argument and returns Unit, so it can be passed wherever a connection-taking block is expected.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleListWriter implements Function1  {
    public final int mode;
    public final ProfileDao2 dao;
    public final List articles;

    // Mode 0 writes through the tag cache, any other mode through the profile cache.
    @Override
    public final Object invoke(Object conn) {
        switch (mode) {
            case 0:
                writeTagCache((SQLiteConnection) conn);
                break;
            default:
                writeProfileCache((SQLiteConnection) conn);
                break;
        }
        return Unit.INSTANCE;
    }

    public ArticleListWriter(ProfileDao2 dao, List articles, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.articles = articles;
    }

    public final void writeTagCache(SQLiteConnection _connection) {
        // Fails fast on a null connection, before anything is written to the cache.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.tagCache.write(_connection, articles);
    }

    public final void writeProfileCache(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.profileCache.writeAll(_connection, articles);
    }

}
