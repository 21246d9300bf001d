/*
 * Coroutine block that chooses one of two destinations on a NavController. With an ArticleCell it
 * marks the cell opened and sends the cell's share data to to_article. Without one it sends the
 * ChannelContext's share data to to_context_with_variables, together with the optional variables
 * map after zb.F_2.C. Both branches pass the controller, the destination id, the bundle and 12 to
 * I4.r_2.F. create clones the four captured values for a new continuation, and invoke runs that
 * clone once, returning Unit.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;

import app.channels.ArticleCell;
import app.channels.ChannelContext;

import com.renmetix.androidcore.android.NavDestinationVariables;

import java.util.Map;

public final class NavigateOrFallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.navigation.NavController controller;
    public final ChannelContext context;
    public final ArticleCell cell;
    public final Map variables;

    public NavigateOrFallback(ArticleCell articleCell, androidx.navigation.NavController navController, ChannelContext channelContext, Map map, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cell = articleCell;
        this.controller = navController;
        this.context = channelContext;
        this.variables = map;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ChannelContext channelContext = this.context;
        Map map = this.variables;
        // Keeps the constructor's order of cell, controller, context, map, which differs from the
        // field order.
        return new NavigateOrFallback(this.cell, this.controller, channelContext, map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigateOrFallback block = (NavigateOrFallback) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        com.bumptech.glide.e_2.I(obj);
        androidx.navigation.NavController navController = this.controller;
        ArticleCell node = this.cell;
        // Open the item itself when it is available, otherwise fall back to the channel.
        if (node != null) {
            // The flag is written on the caller's own cell object, so anything else holding that
            // cell sees it as opened.
            node.opened = true;
            Bundle bundle = new Bundle();
            bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(node.getShareData(), null));
            I4.r_2.F(navController, R.id.to_article, bundle, 12);
        } else {
            // context and variables are read only in this branch, so they go unused whenever a
            // cell is present.
            ChannelContext context = this.context;
            tb.k.g(context, "context");
            Bundle bundle2 = new Bundle();
            Map map = this.variables;
            // A null map leaves the second argument null rather than passing anything to zb.F_2.C.
            bundle2.putParcelable("navDestinationVariables", new NavDestinationVariables(context.getShareData(), (map != null ? zb.F_2.C(map) : null)));
            I4.r_2.F(navController, R.id.to_context_with_variables, bundle2, 12);
        }
        return unit;
    }
}
