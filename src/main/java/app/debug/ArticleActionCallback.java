/*
 * Acts on a tapped article from the debug article details fragment. Kind 0 asks the view model to
 * navigate to the article's context, and any other kind navigates to the source of the article's
 * detail. Both kinds pass the fragment's view and return Unit.
 */
package app.debug;

import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment;

import app.channels.ArticleCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleActionCallback implements Function0 {
    public final int kind;
    public final AppDebugArticleDetailsFragment fragment;
    public final ArticleCell article;

    public ArticleActionCallback(AppDebugArticleDetailsFragment receiver, ArticleCell articleCell, int kind) {
        this.kind = kind;
        this.fragment = receiver;
        this.article = articleCell;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ArticleListViewModel debugViewModel = this.fragment.viewModel;
                if (debugViewModel != null) {
                    // requireView throws IllegalStateException if the fragment has no view when
                    // the callback runs.
                    debugViewModel.navigateToContext(this.fragment.requireView(), this.article);
                    break;
                } else {
                    // A null viewModel means the fragment's late-initialized property was never
                    // set, and the call throws here before any navigation.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                ArticleListViewModel debugViewModel2 = this.fragment.viewModel;
                if (debugViewModel2 != null) {
                    // The source comes from the article's articleDetail, so that field must be set
                    // for this kind.
                    debugViewModel2.navigateToSource(this.fragment.requireView(), this.article.articleDetail.getSource());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
        return Unit.INSTANCE;
    }
}
