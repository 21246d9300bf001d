/*
 * Wraps loadArticleHtml as a suspend block over the article cell, the params map, the web view and
 * the action id. copy binds all four to a new completion, and call passes them in constructor
 * order, with the continuation last, to LoadArticleHtmlContinuationKt.loadArticleHtml.
 */
package app.article4;

import coroutines.SuspendCallBlock;
import java.util.Map;
import app.channels.ArticleCell;
import com.renmetix.androidcore.engine.article.ArticleWebView;
import kotlin.coroutines.Continuation;

/**
 * The block ActionDispatcher launches to render an article into its web view: runs loadArticleHtml (LoadArticleHtmlContinuation.kt).
 */
public final class LoadArticleHtmlContinuation extends SuspendCallBlock {
    public final ArticleCell cell;
    public final Map params;
    public final ArticleWebView browser;
    /**
     * The action id is carried through unchanged, so the rendered result can be handed back for
     * the same request it answers.
     */
    public final String actionId;

    public LoadArticleHtmlContinuation(ArticleCell cell, Map params, ArticleWebView browser, String actionId, Continuation continuation) {
        super(continuation);
        this.cell = cell;
        this.params = params;
        this.browser = browser;
        this.actionId = actionId;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new LoadArticleHtmlContinuation(cell, params, browser, actionId, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return LoadArticleHtmlContinuationKt.loadArticleHtml(cell, params, browser, actionId, continuation);
    }
}
