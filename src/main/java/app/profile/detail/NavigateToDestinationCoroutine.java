/*
 * Coroutine body that navigates from the profile detail screen to its destination screen, carrying
 * the host conversation item's share data. It runs to completion in one step without suspending.
 * invoke builds a fresh instance through create, then calls invokeSuspend with Unit.
 */
package app.profile.detail;

import com.renmetix.androidcore.R;
import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.view.View;

import app.channels.ConversationItem;

import com.renmetix.androidcore.android.NavDestinationVariables;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class NavigateToDestinationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final View view;
    public final ConversationItem host;

    public NavigateToDestinationCoroutine(ConversationItem _host, View _view, Continuation $completion) {
        super(2, $completion);
        this.host = _host;
        this.view = _view;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object _completion, kotlin.coroutines.Continuation $completion) {
        // The completion value is ignored, and host and view are copied into the new instance, so
        // each launch runs on its own instance.
        return new NavigateToDestinationCoroutine(host, view, $completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        Bundle bundle = new Bundle();
        // The host's share data is wrapped with a null second argument under the key
        // navDestinationVariables. It is then handed, with the value M6.a_2.l derives from the
        // view and the action id, to I4.r_2.F.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(this.host.getShareData(), null));
        I4.r_2.F(M6.a_2.l(this.view), R.id.action_profile_detail_to_destination, bundle, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NavigateToDestinationCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
