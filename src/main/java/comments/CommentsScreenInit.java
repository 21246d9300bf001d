/*
 * Runs the comments screen's setup as a coroutine body. invoke makes a fresh instance bound to the
 * caller's continuation, then invokeSuspend calls initViewModel once with the fragment and
 * binding. The label field records whether that call was already made, so a resume after
 * suspension ends the block instead of calling it again.
 */
package comments;

import app.ui.binding.MentionsFeedBinding;
import com.renmetix.androidcore.content.comments.CommentsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The comments screen's setup block, as CommentsFragment launches it in its lifecycle scope: it creates and binds the
 * view model and starts the observers (initViewModel, which suspends until the components are ready).
 */
public final class CommentsScreenInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsFragment fragment;
    public final MentionsFeedBinding binding;
    /**
     * 0 before the first run, 1 once initViewModel has been called; any other value means a resume
     * without invoke.
     */
    private int label;

    public CommentsScreenInit(CommentsFragment fragment, MentionsFeedBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsScreenInit(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if initViewModel suspends, the resume lands in case
                // 1 rather than calling it again.
                this.label = 1;
                if (CommentsScreenInitKt.initViewModel(this.fragment, this.binding, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure initViewModel resumed with; otherwise the setup is
                // finished.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per invoke keeps label from being shared when the block is launched more
        // than once.
        return ((CommentsScreenInit) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
