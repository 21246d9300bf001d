/*
 * Asks the screen to open its input: when commenting is enabled and forceSync is false, the
 * coroutine posts true to the view model's navigationEvents, which CommentsObserverSetup observes
 * through a CursorCallback. invoke builds a fresh copy and runs it straight through, since the
 * body never suspends.
 */
package comments;

import kotlinx.coroutines.CoroutineScope;
import app.events.DispatchOnceLiveData;
import app.util.FlowUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CommentsStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CommentsViewModel viewModel;
    /**
     * When true, the coroutine finishes without posting any event.
     */
    public final boolean forceSync;
    public CommentsStateJob(Continuation continuation, final CommentsViewModel commentsViewModel, boolean bl) {
        super(2, continuation);
        this.viewModel = commentsViewModel;
        this.forceSync = bl;
    }
    /** Creates a fresh copy of this coroutine for the given continuation. */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CommentsStateJob newCommentsViewModelObserverSetup = new CommentsStateJob(continuation, viewModel, forceSync);
        return newCommentsViewModelObserverSetup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        // Both conditions must hold; with commenting disabled nothing is posted, whatever
        // forceSync says.
        if (viewModel.commentingEnabled) {
            if (!forceSync) {
                DispatchOnceLiveData navigationEvents = viewModel.navigationEvents;
                boolean value = true;
                // The event goes through DispatchOnceLiveData, the same stream type the setup
                // coroutine subscribes to.
                FlowUtils.setValue(navigationEvents, value);
            }
        }
        return Unit.INSTANCE;
    }

    // invoke
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation works on a new instance with the same view model and flag, and always
        // returns Unit.
        CommentsStateJob commentsViewModelObserverSetup = (CommentsStateJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        commentsViewModelObserverSetup.invokeSuspend(unit);
        return unit;
    }
}
