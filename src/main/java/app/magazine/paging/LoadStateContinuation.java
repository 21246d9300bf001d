/*
 * Continuation state for MagazineViewModel.loadState: invokeSuspend stores the resumed value, sets
 * the sign bit of label and calls loadState with this object, so its state machine continues at
 * the saved label instead of starting over.
 */
package app.magazine.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MagazineViewModel viewModel;

    public LoadStateContinuation(MagazineViewModel magazineViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = magazineViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadState(this);
    }
}
