/*
 * Keeps the suspended frame of AppViewModel.awaitResult: when the frame is resumed, invokeSuspend
 * stores the delivered value in result and re-enters awaitResult with this same object.
 */
package app.core2;

// Continuation state for AppViewModel.awaitResult; the sign bit of state marks a resumed call.
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AppViewModel viewModel;

    public Object result;

    public AppViewModel owner;

    public int state;

    public SuspendContinuation(AppViewModel appViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // awaitResult reads the resumed value from this field, not from a new frame.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.awaitResult(this);
    }
}
