/*
 * Supplies, for one ArticleCell, either a lazily built dependency or a one-shot action, chosen by
 * the variant fixed at construction. Factory variants build features, repositories and state cells
 * from the cell's config and article detail. Action variants read the cell's state and either
 * launch a bookmark toggle coroutine or change the like reaction. Each invoke reads the cell
 * afresh, so a built value reflects the article at that moment.
 */
package app.article2;

import app.channels.ArticleCell;
import app.channels.ArticleCellReactions;
import app.channels.MiscNode;
import app.comments2.CommentSyncRepository;
import app.config2.SectionKey; // config.ActionType: the like and share sections
import app.config2.ConfigResolver;
import coroutines.CoroutineRunner;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;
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
import observable.StateCell;
import scheduling.CoroutineContexts;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DataLoaderThunk implements Function0 {
    // Selects which value or action this thunk supplies for the article view model.
    public final int variant;
    /**
     * The cell that every variant reads from or passes to the object it builds.
     */
    public final ArticleCell viewModel;

    public DataLoaderThunk(ArticleCell articleCell, int i) {
        this.variant = i;
        this.viewModel = articleCell;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ArticleCell thisAdapter = this.viewModel;
        switch (i) {
            case 0:
                ArticleBookmarkFeature featureFlag = thisAdapter.getFeatureFlag();
                // With no article on the bookmark feature, nothing is launched and the call just
                // returns Unit.
                if (featureFlag.getArticle() != null) { // pendingAction: guess, the article the toggle acts on (the toggle block needs it)
                    CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    CoroutineDispatcher ioContext = CoroutineContexts.IO;
                    Function2 continuation = BookmarkToggleContinuationKt.toggleBookmarkBlock(featureFlag); // the toggle's suspend block
                    // Launched in GlobalScope on the IO dispatcher, so the toggle is not tied to
                    // any screen lifecycle and invoke returns before it finishes.
                    CoroutineRunner.launch(GlobalScope.INSTANCE, ioContext, null, continuation, 2);
                }
                return unit;
            case 1:
                // Variants 1 and 2 behave identically. When the feature from menuLazy is enabled,
                // a non-null bookmark state value removes the like and a null one sets a thumbs-up
                // reaction. When it is disabled, nothing changes.
                if (((ModeFeature) thisAdapter.menuLazy.getValue()).isEnabled()) { // FeatureBase.isEnabled
                    if (thisAdapter.getBookmarkState().getValue() != null) {
                        ArticleCellReactions.removeLike(thisAdapter); // extension in app.channels
                    } else {
                        ArticleCellReactions.setReaction(thisAdapter, ReactionType.THUMBSUP);
                        return unit;
                    }
                }
                return unit;
            case 2:
                if (((ModeFeature) thisAdapter.menuLazy.getValue()).isEnabled()) { // FeatureBase.isEnabled
                    if (thisAdapter.getBookmarkState().getValue() != null) {
                        ArticleCellReactions.removeLike(thisAdapter); // extension in app.channels
                    } else {
                        ArticleCellReactions.setReaction(thisAdapter, ReactionType.THUMBSUP);
                        return unit;
                    }
                }
                return unit;
            case 4:
                return new MiscNode(thisAdapter);
            case 5:
                // A null reaction count becomes 0; e.g. getNumberOfReactions() returning null
                // yields StateCell(0), and 7 yields StateCell(7).
                Integer numberOfReactions = thisAdapter.articleDetail.getArticle().getNumberOfReactions();
                return new StateCell(Integer.valueOf(numberOfReactions != null ? numberOfReactions.intValue() : 0));
            case 6:
                // Unlike the counts, my reaction is wrapped as is, so this cell may hold null.
                return new StateCell(thisAdapter.articleDetail.getArticle().getMyReaction());
            case 7:
                Integer numberOfComments = thisAdapter.articleDetail.getArticle().getNumberOfComments();
                return new StateCell(Integer.valueOf(numberOfComments != null ? numberOfComments.intValue() : 0));
            case 8:
                return new CommentSyncRepository(thisAdapter);
            case 9:
                return new ArticleBookmarkFeature(thisAdapter.getConfig(), thisAdapter);
            case 10:
                ConfigResolver likeConfig = thisAdapter.getConfig();
                // Throws if the cell has no config, before the feature is built with the LIKE
                // section key.
                Intrinsics.checkNotNullParameter(likeConfig, "remoteConfig");
                return new ModeFeature(likeConfig, thisAdapter, SectionKey.LIKE);
            case 11:
                return new CommentsFeature(thisAdapter.getConfig(), thisAdapter);
            case 12:
                return new ImageUploadConfig(thisAdapter);
            case 13:
                Object appInfo = ArticleLinkFeature.Companion; // R8's touch of the companion holding the private appInfo
                ConfigResolver shareConfig = thisAdapter.getConfig();
                Intrinsics.checkNotNullParameter(shareConfig, "remoteConfig");
                // Built the same way as variant 10, but with the SHARE section key.
                return new ArticleLinkFeature(shareConfig, thisAdapter, SectionKey.SHARE);
            // Any variant value not matched above, not only 14, ends here and builds an
            // ArticleMetaProvider with a null first argument.
            default: // kind 14 (kinds 3 and 15 to 18, which nothing builds, are in DataLoaderThunkOtherVersionKinds)
                return new ArticleMetaProvider(null, thisAdapter);
        }
    }
}
