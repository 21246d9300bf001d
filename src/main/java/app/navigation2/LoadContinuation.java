/*
 * Continuation object for NavigationViewModel.fetchTabContent. It keeps the view model, a saved
 * view-model slot, the resumed result and the label, and on resumption calls fetchTabContent again
 * with null and itself.
 */
package app.navigation2;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public NavigationViewModel savedViewModel;
    public Object result;
    public int label;
    public final NavigationViewModel viewModel;

    public LoadContinuation(NavigationViewModel navigationViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = navigationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in result, where the re-entered fetchTabContent can read it
        // through this object.
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchTabContent(null, this);
    }
}
