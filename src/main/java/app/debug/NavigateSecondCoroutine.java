/*
 * Navigates from a view's NavController to the to_debug_sources destination with the given
 * arguments. It runs as a coroutine body that finishes in one step without suspending. The view
 * and bundle are captured at construction and copied into each instance that create builds, and
 * invoke runs that instance's body straight away.
 */
package app.debug;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import I4.ConversationTypeConverter;
import app.settings.DateConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateSecondCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View $view;
    public final Bundle $args;

    public NavigateSecondCoroutine(View $view, Bundle $args, Continuation $completion) {
        super(2, $completion);
        this.$view = $view;
        this.$args = $args;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; the fresh instance copies the captured view and arguments
        // and binds them to the new completion.
        return new NavigateSecondCoroutine($view, $args, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(result);
        // The same captured bundle goes to the destination unchanged, so whatever the caller put
        // in it is what the sources screen receives.
        ConversationTypeConverter.navigate(DateConverter.findNavController(this.$view), R.id.to_debug_sources, this.$args, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke builds a fresh coroutine on every call and runs its body directly on the calling
        // thread, returning Unit.
        NavigateSecondCoroutine coroutine = (NavigateSecondCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
