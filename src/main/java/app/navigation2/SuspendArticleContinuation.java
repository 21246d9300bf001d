/*
 * Continuation object for AppNavigator.fetchArticle. It holds the navigator, the result slot, the
 * label and two saved slots typed as an AppNavigator and an ArticleDetail. On resumption it
 * re-enters fetchArticle with 0L, null and itself.
 */
package app.navigation2;
import navigation.AppNavigator;

import com.renmetix.androidcore.engine.timeline.ArticleDetail;

public final class SuspendArticleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppNavigator savedNavigator;
    public ArticleDetail savedArticle;
    public Object result;
    public int label;
    public final AppNavigator navigator;

    public SuspendArticleContinuation(AppNavigator contentNavigator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.navigator = contentNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value stays in result, where the re-entered fetchArticle can read it through
        // this object.
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.fetchArticle(0L, null, this);
    }
}
