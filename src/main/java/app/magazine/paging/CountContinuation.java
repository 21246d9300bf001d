/*
 * Continuation state for MagazineViewModel.countArticles: it holds the suspended call's result and
 * label, and on resumption it calls countArticles again with itself so the function continues from
 * the saved label.
 */
package app.magazine.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public MagazineViewModel owner;
    public Object result;
    public int label;
    public final MagazineViewModel viewModel;

    public CountContinuation(MagazineViewModel magazineViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = magazineViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return MagazineViewModel.countArticles(this.viewModel, this);
    }
}
