package app.article2;

import app.channels.ArticleCell;
import app.channels.DetailMapper;
import app.channels.MiscNode;
import com.renmetix.androidcore.engine.database.entity.Profile;
import app.comments2.CommentSyncRepository;
import app.config2.SectionKey; // config.ActionType: the like and share sections
import app.config2.ConfigResolver;
import coroutines.CoroutineRunner;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;
import app.article5.ArticleDao;
import app.article5.ArticleDetailCallable;
import app.article5.ProfileDao2;
import app.feature.ArticleBookmarkFeature;
import app.feature.ArticleLinkFeature;
import app.feature.BookmarkToggleContinuationKt;
import kotlin.jvm.functions.Function2;
import app.feature.CommentsFeature;
import app.feature.ImageUploadConfig;
import app.feature.ModeFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.article4.ArticleMetaProvider;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.databinding.ObservableField;
import observable.StateCell;
import app.db.query.DatabaseQuery;
import scheduling.CoroutineContexts;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core2.AppServices;

/**
 * Lazy supplier for the article view model; each variant builds one dependency, state cell or
 * flow, or runs one action.
 */
public final class DataLoaderThunk implements Function0 {
    // Selects which value or action this thunk supplies for the article view model.
    public final int variant;
    public final ArticleCell viewModel;

    public DataLoaderThunk(ArticleCell articleCell, int i) {
        this.variant = i;
        this.viewModel = articleCell;
    }

    @Override
    public final Object invoke() {
        Flow mapFlow;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ArticleCell thisAdapter = this.viewModel;
        switch (i) {
            case 0:
                ArticleBookmarkFeature featureFlag = thisAdapter.getFeatureFlag();
                // The background job only starts when an action is pending; otherwise this is a
                // no-op.
                if (featureFlag.getArticle() != null) { // pendingAction: guess, the article the toggle acts on (the toggle block needs it)
                    CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    CoroutineDispatcher ioContext = CoroutineContexts.IO;
                    Function2 continuation = BookmarkToggleContinuationKt.toggleBookmarkBlock(featureFlag); // the toggle's suspend block
                    // The job is launched on the global scope, so it is not cancelled along with
                    // the view model.
                    CoroutineRunner.launch(GlobalScope.INSTANCE, ioContext, null, continuation, 2);
                }
                return unit;
            case 1:
                // Variants 1 and 2 are identical: when the feature is enabled, an existing
                // reaction is removed, otherwise a thumbs-up is set.
                if (((ModeFeature) thisAdapter.menuLazy.getValue()).isEnabled()) { // FeatureBase.isEnabled
                    if (thisAdapter.getBookmarkState().getValue() != null) {
                        thisAdapter.removeLike();
                    } else {
                        thisAdapter.setReaction(ReactionType.THUMBSUP);
                        return unit;
                    }
                }
                return unit;
            case 2:
                if (((ModeFeature) thisAdapter.menuLazy.getValue()).isEnabled()) { // FeatureBase.isEnabled
                    if (thisAdapter.getBookmarkState().getValue() != null) {
                        thisAdapter.removeLike();
                    } else {
                        thisAdapter.setReaction(ReactionType.THUMBSUP);
                        return unit;
                    }
                }
                return unit;
            case 3:
                return ((AppServices) thisAdapter.getRootHolder().services.appServices).eventBus;
            case 4:
                return new MiscNode(thisAdapter);
            case 5:
                Integer numberOfReactions = thisAdapter.articleDetail.getArticle().getNumberOfReactions();
                // A missing reaction count starts the cell at 0, never null.
                return new StateCell(Integer.valueOf(numberOfReactions != null ? numberOfReactions.intValue() : 0));
            case 6:
                return new StateCell(thisAdapter.articleDetail.getArticle().getMyReaction());
            case 7:
                Integer numberOfComments = thisAdapter.articleDetail.getArticle().getNumberOfComments();
                // A missing comment count also defaults to 0.
                return new StateCell(Integer.valueOf(numberOfComments != null ? numberOfComments.intValue() : 0));
            case 8:
                return new CommentSyncRepository(thisAdapter);
            case 9:
                return new ArticleBookmarkFeature(thisAdapter.getConfig(), thisAdapter);
            case 10:
                ConfigResolver likeConfig = thisAdapter.getConfig();
                Intrinsics.checkNotNullParameter(likeConfig, "remoteConfig");
                return new ModeFeature(likeConfig, thisAdapter, SectionKey.LIKE);
            case 11:
                return new CommentsFeature(thisAdapter.getConfig(), thisAdapter);
            case 12:
                return new ImageUploadConfig(thisAdapter);
            case 13:
                Object appInfo = ArticleLinkFeature.appInfo;
                ConfigResolver shareConfig = thisAdapter.getConfig();
                Intrinsics.checkNotNullParameter(shareConfig, "remoteConfig");
                return new ArticleLinkFeature(shareConfig, thisAdapter, SectionKey.SHARE);
            case 14:
                return new ArticleMetaProvider(null, thisAdapter);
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
