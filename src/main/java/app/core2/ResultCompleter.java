/*
 * A Function1 callback that ends a suspended wait on a lock. Each variant first clears its
 * registration with the AppViewModel (lockHandle for variant 0, its entry in lockListeners
 * otherwise) and then resumes the stored continuation.
 */
package app.core2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResultCompleter implements Function1<Boolean, Unit> {
    public final int variant;
    public final AppViewModel viewModel;
    public final Continuation continuation;

    public ResultCompleter(AppViewModel appViewModel, Continuation continuation, int i) {
        this.variant = i;
        this.viewModel = appViewModel;
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke(Boolean success) {
        // A null Boolean fails on unboxing here, before any state changes.
        complete(success);
        return Unit.INSTANCE;
    }

    public final void complete(boolean success) {
        int i = this.variant;
        Continuation continuation = this.continuation;
        switch (i) {
            case 0:
                this.viewModel.lockHandle = null;
                // Variants 0 and 1 pass the outcome on as a Boolean, so the caller sees false
                // rather than an exception.
                continuation.resumeWith(Boolean.valueOf(success));
                break;
            case 1:
                // Unregistering comes first, so the resumed caller never finds this callback still
                // listed.
                this.viewModel.getLockListeners().remove(this);
                continuation.resumeWith(Boolean.valueOf(success));
                break;
            default:
                this.viewModel.getLockListeners().remove(this);
                // In the default variant a failure resumes the continuation with a cancellation,
                // so that caller is cancelled instead of continuing.
                if (success) {
                    continuation.resumeWith(Unit.INSTANCE);
                    break;
                }
                continuation.resumeWith(kotlin.ResultKt.createFailure(new java.util.concurrent.CancellationException("Lock not acquired")));
                break;
        }
    }
}
