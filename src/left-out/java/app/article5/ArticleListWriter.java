package app.article5;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.database.Statement;

/**
 * Writes the given article list within the connection passed in; the result is always Unit.
 */
public final class ArticleListWriter implements Function1  {
    public final int mode;
    public final ProfileDao2 dao;
    public final List articles;

    // Mode 0 writes through the tag cache, any other mode through the profile cache.
    @Override
    public final Object invoke(Object conn) {
        switch (mode) {
            case 0:
                writeTagCache((Statement) conn);
                break;
            default:
                writeProfileCache((Statement) conn);
                break;
        }
        return Unit.INSTANCE;
    }

    public ArticleListWriter(ProfileDao2 dao, List articles, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.articles = articles;
    }

    /**
     * The whole list goes to the tag cache in one call on this connection.
     */
    public final void writeTagCache(Statement _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.tagCache.write(_connection, articles);
    }

    /**
     * The whole list goes to the profile cache in one call on this connection.
     */
    public final void writeProfileCache(Statement _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.profileCache.writeAll(_connection, articles);
    }

}
