package app.core2;

import kotlin.Unit;

/**
 * Resumes a waiting caller exactly once and unregisters itself: variant 0 clears the single active
 * slot, the other variants remove themselves from the pending list.
 */
public final class ResultCompleter {
    public final int variant;
    public final AppViewModel viewModel;
    public final hb.j continuation;

    public ResultCompleter(AppViewModel appViewModel, hb.j continuation, int i) {
        this.variant = i;
        this.viewModel = appViewModel;
        this.continuation = continuation;
    }

    public final void complete(boolean success) {
        int i = this.variant;
        hb.j continuation = this.continuation;
        switch (i) {
            case 0:
                this.viewModel.lockHandle = null;
                // The slot is cleared before resuming so that code run by the resumed caller can
                // install a new completer.
                continuation.g(Boolean.valueOf(success));
                break;
            case 1:
                this.viewModel.pendingCompleters.remove(this);
                continuation.g(Boolean.valueOf(success));
                break;
            default:
                this.viewModel.pendingCompleters.remove(this);
                // In the default variant a failure does not resume the continuation, so that
                // caller stays suspended.
                if (success) {
                    continuation.g(Unit.INSTANCE);
                    break;
                }
                break;
        }
    }
}
