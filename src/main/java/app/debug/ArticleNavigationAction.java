/*
 * Click handler that opens the debug article screen for one article. It builds a map with
 * articleId and sourceId as text, wraps that map and the chosen context's share data in
 * NavDestinationVariables, and hands a bundle holding them to ConversationTypeConverter.navigate
 * with R.id.to_debug_article. The view model and view are read when it runs.
 */
package app.debug;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.appdebug.AppDebugArticlesListFragment;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Source;

import java.util.Map;

import app.channels.ChannelContext;
import app.channels.ContextNode;
import I4.ConversationTypeConverter;
import app.settings.DateConverter;

public final class ArticleNavigationAction implements kotlin.jvm.functions.Function0 {
    public final AppDebugArticlesListFragment this$0;
    /**
     * $source and $context may each be null; both are checked before use.
     */
    public final Article $article;
    public final Source $source;
    public final ChannelContext $context;

    public ArticleNavigationAction(AppDebugArticlesListFragment parent, Article article, Source source, ChannelContext context) {
        this.this$0 = parent;
        this.$article = article;
        this.$source = source;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        AppDebugArticlesListFragment this$0 = this.this$0;
        ArticleListViewModel viewModel = this$0.viewModel;
        // A null viewModel stops here through tb.k.n and throw null, before requireView or
        // rootContext is touched.
        if (viewModel == null) {
            tb.k.n("viewModel");
            throw null;
        }
        View view = this$0.requireView();
        // An article id of 7 gives the pair articleId to "7".
        String articleId = String.valueOf(this.$article.getId());
        kotlin.Pair articlePair = new kotlin.Pair("articleId", articleId);
        Source source = this.$source;
        Long sourceId = source != null ? Long.valueOf(source.getId()) : null;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = articlePair;
        // A source id of 3 becomes "3" under the sourceId key.
        pairs[1] = new kotlin.Pair("sourceId", String.valueOf(sourceId));
        Map map = eb.C_2.e0(pairs);
        // Without a channel context the article opens from the root context
        ContextNode context = this.$context;
        if (context == null) {
            context = viewModel.rootContext;
        }
        Bundle bundle = new Bundle();
        // zb.F_2.C(map) fills the second NavDestinationVariables argument, which
        // ChannelDetailsActions leaves null.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(context.getShareData(), zb.F_2.C(map)));
        // 12 is passed unchanged, as in ChannelDetailsActions kind 1.
        ConversationTypeConverter.navigate(DateConverter.findNavController(view), R.id.to_debug_article, bundle, 12);
        return kotlin.Unit.INSTANCE;
    }
}
