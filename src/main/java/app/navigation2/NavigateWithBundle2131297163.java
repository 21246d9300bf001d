/*
 * Coroutine block that calls I4.r_2.F with what M6.a_2.l returns for the stored view, the
 * to_notification_center destination id, the caller's Bundle and 12. create makes a new block
 * carrying the same view and bundle for a new continuation. invoke runs that new block once with
 * Unit, drops its result and returns Unit, and the body completes in a single pass without
 * suspending.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

public final class NavigateWithBundle2131297163 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final View view;
    public final Bundle bundle;

    public NavigateWithBundle2131297163(View view, Bundle bundle, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.bundle = bundle;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavigateWithBundle2131297163(this.view, this.bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigateWithBundle2131297163 block = (NavigateWithBundle2131297163) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        com.bumptech.glide.e_2.I(obj);
        // The bundle is passed by reference without being read or extended, so its contents are
        // entirely the caller's choice.
        I4.r_2.F(M6.a_2.l(this.view), R.id.to_notification_center, this.bundle, 12);
        return unit;
    }
}
