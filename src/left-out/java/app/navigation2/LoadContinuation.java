package app.navigation2;

/**
 * Saved state for a suspended call to fetchTabContent on the view model.
 */
public final class LoadContinuation extends jb.c_2 {
    public NavigationViewModel savedViewModel;
    public Object result;
    public int label;
    public final NavigationViewModel viewModel;

    public LoadContinuation(NavigationViewModel navigationViewModel, jb.c_2 continuation) {
        super(continuation);
        this.viewModel = navigationViewModel;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return NavigationViewModel.fetchTabContent(this.viewModel, null, this);
    }
}
