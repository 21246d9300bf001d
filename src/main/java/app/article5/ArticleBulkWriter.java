/*
 * Carries a DAO, an entity list and a case number, and when invoked with a SQLite connection
 * passes the whole list to one of the DAO's four writers chosen by that number: inserts for
 * channels and sources, upserts for profiles and tags. Every branch returns Unit.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleBulkWriter implements Function1 {

    public final int caseId;

    public final ArticleDao dao;

    public final List entities;

    public ArticleBulkWriter(ArticleDao articleDao, List list, int caseId) {
        this.caseId = caseId;
        this.dao = articleDao;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (caseId) {
            case 0:
                this.dao.channelWriter.insertAll(connection, this.entities);
                return Unit.INSTANCE;
            case 1:
                this.dao.profileWriter.upsertAll(connection, this.entities);
                return Unit.INSTANCE;
            case 2:
                this.dao.sourceWriter.insertAll(connection, this.entities);
                return Unit.INSTANCE;
            // Any number other than 0, 1 and 2, negatives included, lands here, so it upserts
            // tags.
            default:
                this.dao.tagWriter.upsertAll(connection, this.entities);
                return Unit.INSTANCE;
        }
    }
}
