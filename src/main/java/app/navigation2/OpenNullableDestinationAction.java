/*
 * Runs as a two-step suspend state machine. invoke goes through create to make a fresh instance
 * that is bound to the caller's continuation, then runs invokeSuspend on that instance. The label
 * field tracks progress. At 0, openDestination has not been called. At 1, that call suspended and
 * this run is its resumption. Any other value is rejected.
 */
package app.navigation2;

import android.view.View;

import app.channels.ContextNode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navigation.AppNavigator;

/**
 * The people finder item's click (ViewClickHandler kind 4), launched on the global scope: the
 * navigator's openDestination with the given destination, which may be null (then the sections
 * page opens in the context).
 */
public class OpenNullableDestinationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final String destination;
    public final AppNavigator navigator;
    public final ContextNode context;
    public int label;

    public OpenNullableDestinationAction(View view, String destination, AppNavigator navigator, ContextNode context) {
        this(view, destination, navigator, context, null);
    }

    public OpenNullableDestinationAction(View view, String destination, AppNavigator navigator, ContextNode context, Continuation continuation) {
        // The 2 is the arity of the Function2 this block implements, its scope and continuation
        // arguments.
        super(2, continuation);
        this.view = view;
        this.destination = destination;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        return new OpenNullableDestinationAction(this.view, this.destination, this.navigator, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call works on a new copy whose label starts at 0, so the same action can be
        // launched more than once.
        return ((OpenNullableDestinationAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the call, so a resumption after suspension reaches the
            // label-1 branch instead of calling openDestination again.
            this.label = 1;
            // No params: openDestination builds the bundle from the context (or the section found).
            if (this.navigator.openDestination(this.view, this.context, this.destination, null, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return Unit.INSTANCE;
        }
        if (this.label == 1) {
            // The resumed result carries openDestination's outcome: a failure is rethrown here,
            // and otherwise the block finishes.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
