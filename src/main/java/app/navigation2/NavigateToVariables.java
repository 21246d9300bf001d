/*
 * Coroutine block that sends a ChannelContext's share data to the to_context_with_variables
 * destination on a NavController through I4.r_2.F. It sends the optional variables map along,
 * converted by zb.F_2.C. The constructor takes the continuation first and then map, controller and
 * context, and create keeps that order when it copies the captured values for a new continuation.
 * invoke runs the copy once and returns Unit, and nothing here suspends.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;

import app.channels.ChannelContext;

import com.renmetix.androidcore.android.NavDestinationVariables;

import java.util.Map;

public final class NavigateToVariables extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.navigation.NavController controller;
    public final ChannelContext context;
    public final Map variables;

    /**
     * The parameter order differs from the field order, so callers must pass the map before the
     * controller and the context.
     */
    public NavigateToVariables(kotlin.coroutines.Continuation continuation, Map map, androidx.navigation.NavController navController, ChannelContext channelContext) {
        super(2, continuation);
        this.context = channelContext;
        this.variables = map;
        this.controller = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavigateToVariables(continuation, this.variables, this.controller, this.context);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigateToVariables block = (NavigateToVariables) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        com.bumptech.glide.e_2.I(obj);
        Bundle bundle = new Bundle();
        ChannelContext context = this.context;
        Map map = this.variables;
        // context is dereferenced directly, so it must be non-null. The map may be null, which
        // leaves the second NavDestinationVariables argument null.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(context.getShareData(), (map != null ? zb.F_2.C(map) : null)));
        I4.r_2.F(this.controller, R.id.to_context_with_variables, bundle, 12);
        return unit;
    }
}
