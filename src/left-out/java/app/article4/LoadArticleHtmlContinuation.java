package app.article4;

import java.util.Map;
import app.channels.ArticleCell;
import com.renmetix.androidcore.engine.article.ArticleWebView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block ActionDispatcher launches to render an article into its web view: runs loadArticleHtml (LoadArticleHtmlContinuation.kt).
 */
public final class LoadArticleHtmlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleCell cell;
    public final Map params;
    public final ArticleWebView browser;
    public final String actionId;
    private int label;

    public LoadArticleHtmlContinuation(ArticleCell cell, Map params, ArticleWebView browser, String actionId, Continuation continuation) {
        super(2, continuation);
        this.cell = cell;
        this.params = params;
        this.browser = browser;
        this.actionId = actionId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadArticleHtmlContinuation(cell, params, browser, actionId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadArticleHtmlContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = LoadArticleHtmlContinuationKt.loadArticleHtml(cell, params, browser, actionId, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
