/*
 * Hands the captured view model and configuration to syncChannelCatalogJob. copy rebuilds the
 * block with the same two values around a new completion. call passes them with the given
 * continuation and returns that function's result unchanged, so any suspension marker it returns
 * passes straight through.
 */
package app.navigation2;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;
import app.config2.ConfigResolver;

/**
 * Coroutine block ViewModelActionHandler launches on a changed refresh result: fetches the tab
 * content for the configuration (SyncChannelCatalogJobKt.syncChannelCatalogJob).
 */
public final class SyncChannelCatalogJob extends SuspendCallBlock {
    public final NavigationViewModel viewModel;
    public final ConfigResolver config;

    public SyncChannelCatalogJob(NavigationViewModel viewModel, ConfigResolver config, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.config = config;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new SyncChannelCatalogJob(this.viewModel, this.config, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return SyncChannelCatalogJobKt.syncChannelCatalogJob(this.viewModel, this.config, continuation);
    }
}
