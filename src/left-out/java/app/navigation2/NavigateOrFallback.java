package app.navigation2;

import android.os.Bundle;

import app.channels.ArticleCell;
import app.channels.ChannelContext;

import com.renmetix.androidcore.android.NavDestinationVariables;

import java.util.Map;

/**
 * Coroutine block that opens an article cell when one is given, else opens the channel destination
 * with variables.
 */
public final class NavigateOrFallback extends jb.j implements sb.n_2 {
    public final l2.m_2 controller;
    public final ChannelContext context;
    public final ArticleCell cell;
    public final Map variables;

    public NavigateOrFallback(ArticleCell articleCell, l2.m_2 navController, ChannelContext channelContext, Map map, hb.c_2 continuation) {
        super(2, continuation);
        this.cell = articleCell;
        this.controller = navController;
        this.context = channelContext;
        this.variables = map;
    }

    @Override
    public final hb.c_2 h(hb.c_2 continuation, Object obj) {
        ChannelContext channelContext = this.context;
        Map map = this.variables;
        return new NavigateOrFallback(this.cell, this.controller, channelContext, map, continuation);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        NavigateOrFallback block = (NavigateOrFallback) h((hb.c_2) obj2, (Lc.z_2) obj);
        db.A_2 unit = db.A_2.a;
        block.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        ib.a_2 suspended = ib.a_2.COROUTINE_SUSPENDED;
        db.A_2 unit = db.A_2.a;
        com.bumptech.glide.e_2.I(obj);
        l2.m_2 navController = this.controller;
        ArticleCell node = this.cell;
        // Open the item itself when it is available, otherwise fall back to the channel.
        if (node != null) {
            // Marks the cell as opened before navigating, so the flag is set even if navigation
            // fails.
            node.opened = true;
            Bundle bundle = new Bundle();
            // Article navigation carries only the cell share data; variables are ignored on this
            // branch.
            bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(node.getShareData(), null));
            I4.r_2.F(navController, 2131297153, bundle, 12);
        } else {
            ChannelContext context = this.context;
            // The context must be non-null only on the fallback branch; a null context here
            // throws.
            tb.k.g(context, "context");
            Bundle bundle2 = new Bundle();
            Map map = this.variables;
            // A null variables map is passed as null, not converted.
            bundle2.putParcelable("navDestinationVariables", new NavDestinationVariables(context.getShareData(), (map != null ? zb.F_2.C(map) : null)));
            I4.r_2.F(navController, 2131297174, bundle2, 12);
        }
        return unit;
    }
}
