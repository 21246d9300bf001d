/*
 * Holds the suspended state of one ArticleListViewModel.loadArticles call and re-enters that
 * method when resumed.
 */
package app.debug;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArticleListViewModel viewModel;

    public DebugInfoContinuation(ArticleListViewModel receiver, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resuming, and passing it back
        // lets loadArticles read the saved result and label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadArticles(null, null, this);
    }
}
