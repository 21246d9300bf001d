/*
 * Coroutine block that builds a Bundle holding a NavDestinationVariables made from a ContextNode's
 * share data. It passes that bundle to I4.r_2.F with the to_screen_from_view id and what M6.a_2.l
 * returns for the stored view. create copies node and view into a fresh block for a new
 * continuation, and invoke runs that copy once with Unit. invokeSuspend finishes in one pass
 * without suspending.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import app.channels.ContextNode;

import com.renmetix.androidcore.android.NavDestinationVariables;

public final class NavigateFromView extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContextNode node;
    public final View view;

    public NavigateFromView(ContextNode contextNode, View view, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.node = contextNode;
        this.view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavigateFromView(this.node, this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy from create rather than this instance; whatever invokeSuspend returns
        // is dropped and Unit is returned.
        NavigateFromView block = (NavigateFromView) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        com.bumptech.glide.e_2.I(obj);
        ContextNode context = this.node;
        tb.k.g(context, "context");
        Bundle bundle = new Bundle();
        // The second NavDestinationVariables argument is null here, where the variable-carrying
        // blocks put their converted variables map.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(context.getShareData(), null));
        I4.r_2.F(M6.a_2.l(this.view), R.id.to_screen_from_view, bundle, 12);
        return unit;
    }
}
