/*
 * Wraps a list write into a Function1 that receives a SQLite connection. Kind 0, which
 * DatabaseTransactions.replaceArticles passes, inserts the list through channelDao, and any other
 * kind hands it to articleDao.handleMultiple. invoke always returns Unit.INSTANCE.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WriteAction implements Function1 {
    // Selects the adapter: 0 uses channelDao, any other value uses articleDao
    public final int $kind;
    public final DatabaseTransactions transactions;
    public final List $articles;

    public WriteAction(DatabaseTransactions transactions, List $articles, int kind) {
        this.$kind = kind;
        this.transactions = transactions;
        this.$articles = $articles;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteConnection it = (SQLiteConnection) connection;
        switch (this.$kind) {
            case 0:
                this.transactions.channelDao.insert(it, this.$articles);
                break;
            default:
                this.transactions.articleDao.handleMultiple(it, this.$articles);
                break;
        }
        return Unit.INSTANCE;
    }
}
