/*
 * Navigates from the group-edit screen to the details screen, carrying share data in a Bundle. The
 * target node is the view model context's settings node, or the root context when that is null.
 * Its share data is wrapped in NavDestinationVariables under "navDestinationVariables" and sent
 * with R.id.action_edit_group_to_details. invoke creates a fresh instance, runs the body
 * immediately and returns Unit.
 */
package app.editgroup;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import app.channels.ContextNode;

import com.renmetix.androidcore.android.NavDestinationVariables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateToDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditGroupViewModel viewModel;
    public final View view;

    public NavigateToDetailsCoroutine(EditGroupViewModel editGroupViewModel, View view, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editGroupViewModel;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigateToDetailsCoroutine(viewModel, view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(result);
        ContextNode contextNode = viewModel.context;
        ContextNode contextNode2 = contextNode.settings;
        // For example, with settings null, the share data comes from contextNode.getRootContext();
        // otherwise the settings node's own share data is used.
        ContextNode target = contextNode2 == null ? contextNode.getRootContext() : contextNode2;
        Bundle bundle = new Bundle();
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(target.getShareData(), null));
        // 2131296321 is the navigation action resource id
        I4.r_2.F(M6.a_2.l(view), R.id.action_edit_group_to_details, bundle, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        NavigateToDetailsCoroutine coroutine = (NavigateToDetailsCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is discarded, and invoke returns Unit either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
