package app.editgroup;

import android.os.Bundle;
import android.view.View;

import app.channels.ContextNode;

import com.renmetix.androidcore.android.NavDestinationVariables;

import db.A_2;

/**
 * Navigates from edit-group to the details destination, passing the share data of the settings
 * node. If there is no settings node, the root context's share data is used.
 */
public final class NavigateToDetailsCoroutine extends jb.j implements sb.n_2 {
    public final EditGroupViewModel viewModel;
    public final View view;

    public NavigateToDetailsCoroutine(EditGroupViewModel editGroupViewModel, View view, hb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = editGroupViewModel;
        this.view = view;
    }

    @Override
    public final hb.c_2 h(hb.c_2 continuation, Object value) {
        return new NavigateToDetailsCoroutine(viewModel, view, continuation);
    }

    @Override
    public final Object k(Object result) {
        ib.a_2 suspended = ib.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the previous step failed; the body never suspends.
        com.bumptech.glide.e_2.I(result);
        ContextNode contextNode = viewModel.context;
        ContextNode contextNode2 = contextNode.settings;
        // Falls back to the root when there is no settings node, so target is never null here.
        ContextNode target = contextNode2 == null ? contextNode.getRootContext() : contextNode2;
        Bundle bundle = new Bundle();
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(target.getShareData(), null));
        // 2131296321 is the navigation action resource id
        I4.r_2.F(M6.a_2.l(view), 2131296321, bundle, 12);
        return A_2.a;
    }

    @Override
    public final Object u(Object scope, Object continuation) {
        Lc.z_2 coroutineScope = (Lc.z_2) scope;
        NavigateToDetailsCoroutine coroutine = (NavigateToDetailsCoroutine) h((hb.c_2) continuation, coroutineScope);
        A_2 unit = A_2.a;
        coroutine.k(unit);
        return unit;
    }
}
