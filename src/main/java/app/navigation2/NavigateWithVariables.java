/*
 * Coroutine block that sends a ChannelContext's share data to the to_context_with_variables
 * destination on a NavController through I4.r_2.F. The optional variables map travels with it
 * after conversion by zb.F_2.C. In effect it matches NavigateToVariables, apart from first passing
 * the context and the label "context" to tb.k.g. The constructor takes the continuation, then map,
 * controller and context, and create preserves that order when copying for a new continuation.
 * invoke runs the copy once and returns Unit.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;

import app.channels.ChannelContext;

import com.renmetix.androidcore.android.NavDestinationVariables;

import java.util.Map;

public final class NavigateWithVariables extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.navigation.NavController controller;
    public final ChannelContext context;
    public final Map variables;

    /**
     * The parameter order is continuation, map, controller, context, which does not follow the
     * field order; a swapped call will not type-check, because the three types differ.
     */
    public NavigateWithVariables(kotlin.coroutines.Continuation continuation, Map map, androidx.navigation.NavController navController, ChannelContext channelContext) {
        super(2, continuation);
        this.context = channelContext;
        this.variables = map;
        this.controller = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavigateWithVariables(continuation, this.variables, this.controller, this.context);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigateWithVariables block = (NavigateWithVariables) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        com.bumptech.glide.e_2.I(obj);
        ChannelContext context = this.context;
        tb.k.g(context, "context");
        Bundle bundle = new Bundle();
        Map variables = this.variables;
        // A null variables map skips zb.F_2.C and leaves the second argument null; otherwise the
        // converted map is stored with the share data.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(context.getShareData(), (variables != null ? zb.F_2.C(variables) : null)));
        I4.r_2.F(this.controller, R.id.to_context_with_variables, bundle, 12);
        return unit;
    }
}
