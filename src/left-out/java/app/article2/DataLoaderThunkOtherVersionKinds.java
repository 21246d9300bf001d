// DataLoaderThunk's kinds 3 and 15 to 18, which nothing in this version constructs: ArticleCell builds 4, 6-11
// and 13, the like toggle (ProfileCollectionTypeConverters) 1 and 2, ContentConverter's bookmark click (J9.u_2) 0;
// a grep of src/ and stubs/ finds no other DataLoaderThunk constructor call. 17 and 18 map ArticleCell's footerLazy
// and contentLazy (the flows of kinds 16 and 15), which no ArticleCell of this version has and nothing reads.
// Their bodies name members existing nowhere (ArticleCell.getRootHolder, getDatabaseComponent, footerLazy,
// contentLazy, FlowKt.mapFlow) and Room internals (the DAO's private __db, InvalidationTracker.createFlow with
// a Callable). Moved out verbatim; kept out of the build, never compiled. In DataLoaderThunk kind 14 is now the default.
package app.article2;

import app.channels.ArticleCell;
import com.renmetix.androidcore.engine.database.entity.Profile;
import app.channels.DetailMapper;
import app.article5.ArticleDao;
import app.article5.ArticleDetailCallable;
import app.article5.ProfileDao2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.databinding.ObservableField;
import app.db.query.DatabaseQuery;
import app.core2.AppServices;

final class DataLoaderThunkOtherVersionKinds {
    private DataLoaderThunkOtherVersionKinds() {
    }

    static final class DataLoaderThunk {
        static Object invoke(ArticleCell thisAdapter, int i) {
        Flow mapFlow;
        switch (i) {
            case 3:
                return ((AppServices) thisAdapter.getRootHolder().services.appServices).eventBus;
            case 15:
                ArticleDao articleDao = thisAdapter.getDatabaseComponent().getArticleDao();
                long id = thisAdapter.articleDetail.getArticle().getId();
                long channelId = thisAdapter.articleDetail.getArticle().getChannelId();
                String channelCategory = thisAdapter.articleDetail.getArticle().getChannelCategory();
                articleDao.getClass();
                Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
                // The flow re-runs the detail query whenever any of the listed tables changes; a
                // table left out of this list would leave stale data on screen.
                return articleDao.__db.getInvalidationTracker().createFlow(new String[]{"Profile", "Tag", "Source", "article"}, true, new ArticleDetailCallable(id, channelId, channelCategory, articleDao, 0));
            case 16:
                Profile authorsProfile = thisAdapter.articleDetail.getAuthorsProfile();
                // Articles without an author profile have no profile flow, and callers receive
                // null.
                if (authorsProfile == null) {
                    return null;
                }
                ProfileDao2 profileDao = thisAdapter.getDatabaseComponent().getProfileDao();
                String uid = authorsProfile.getUid();
                Intrinsics.checkNotNullParameter(uid, "id");
                // Re-emits whenever the profile table is invalidated.
                mapFlow = FlowKt.asFlow(profileDao.__db.getInvalidationTracker().createFlow(new String[]{"profile"}, true, new DatabaseQuery(uid, 14)));
                break;
            case 17:
                ObservableField observableField = (ObservableField) thisAdapter.footerLazy.getValue();
                // The footer source may be null, and then null is returned instead of a flow.
                if (observableField != null) {
                    return FlowKt.mapFlow(observableField, new DetailMapper(thisAdapter, 0));
                }
                return null;
            default:
                // Unlike the footer, the content source is not null-checked here.
                return FlowKt.mapFlow((ObservableField) thisAdapter.contentLazy.getValue(), new DetailMapper(thisAdapter, 1));
        }
        return mapFlow;
        }
    }
}
