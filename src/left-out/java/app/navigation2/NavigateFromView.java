package app.navigation2;

import android.os.Bundle;
import android.view.View;

import app.channels.ContextNode;

import com.renmetix.androidcore.android.NavDestinationVariables;

/**
 * Coroutine block that opens a destination found from the view, passing the node share data.
 */
public final class NavigateFromView extends jb.j implements sb.n_2 {
    public final ContextNode node;
    public final View view;

    public NavigateFromView(ContextNode contextNode, View view, hb.c_2 continuation) {
        super(2, continuation);
        this.node = contextNode;
        this.view = view;
    }

    @Override
    public final hb.c_2 h(hb.c_2 continuation, Object obj) {
        return new NavigateFromView(this.node, this.view, continuation);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        NavigateFromView block = (NavigateFromView) h((hb.c_2) obj2, (Lc.z_2) obj);
        db.A_2 unit = db.A_2.a;
        block.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        ib.a_2 suspended = ib.a_2.COROUTINE_SUSPENDED;
        db.A_2 unit = db.A_2.a;
        com.bumptech.glide.e_2.I(obj);
        ContextNode context = this.node;
        // A null node throws here, before any bundle is built.
        tb.k.g(context, "context");
        Bundle bundle = new Bundle();
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(context.getShareData(), null));
        // The controller is looked up from the view at run time, so the view must still be
        // attached to navigation.
        I4.r_2.F(M6.a_2.l(this.view), 2131297186, bundle, 12);
        return unit;
    }
}
