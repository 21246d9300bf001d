/*
 * Adapts one of the three ArticleDao relation loaders to a Function1, bound to a connection given
 * at construction. invoke receives a key map and passes it, with that connection, to loadProfiles
 * for variant 0 (an ArrayMap), loadTags for 1, or loadSources for any other value (both
 * LongSparseArray), then returns Unit.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CachePopulator implements Function1 {
    // Selects which relation map gets filled.
    public final int variant;
    public final ArticleDao articleDao;
    public final SQLiteConnection statement;

    public CachePopulator(ArticleDao articleDao, SQLiteConnection statement, int variant) {
        this.variant = variant;
        this.articleDao = articleDao;
        this.statement = statement;
    }

    @Override
    public final Object invoke(Object obj) {
        // A map of the wrong type for the variant fails the cast with ClassCastException, and null
        // fails checkNotNullParameter before the loader runs.
        switch (this.variant) {
            case 0:
                ArrayMap keyedListMap = (ArrayMap) obj;
                Intrinsics.checkNotNullParameter(keyedListMap, "_tmpMap");
                this.articleDao.loadProfiles(this.statement, keyedListMap);
                return Unit.INSTANCE;
            case 1:
                LongSparseArray longKeyMap = (LongSparseArray) obj;
                Intrinsics.checkNotNullParameter(longKeyMap, "_tmpMap");
                this.articleDao.loadTags(this.statement, longKeyMap);
                return Unit.INSTANCE;
            default:
                LongSparseArray longKeyMap2 = (LongSparseArray) obj;
                Intrinsics.checkNotNullParameter(longKeyMap2, "_tmpMap");
                this.articleDao.loadSources(this.statement, longKeyMap2);
                return Unit.INSTANCE;
        }
    }
}
