/*
 * Coroutine body that navigates from a captured view to the profile screen for a ConversationItem,
 * passing the item's share data as navigation variables. It does no suspending work and returns
 * Unit.
 */
package app.messenger.personal;

import android.os.Bundle;
import android.view.View;

import app.channels.ConversationItem;

import app.routing.NavControllerExtensions;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class OpenProfileNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ConversationItem $screen;
    public final /* synthetic */ View $view;

    public OpenProfileNavigationCoroutine(ConversationItem conversationItem, View view, Continuation continuation) {
        super(2, continuation);
        this.$screen = conversationItem;
        this.$view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance holding the captured item and view with the given
        // continuation.
        return new OpenProfileNavigationCoroutine(this.$screen, this.$view, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenProfileNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConversationItem conversationItem = this.$screen;
        com.bumptech.glide.e_2.I(obj);
        Bundle bundle = new Bundle();
        // NavDestinationVariables is built from the item's share data with a null second argument.
        // It is stored under the same "navDestinationVariables" key used by the
        // notification-center navigation in this package.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(conversationItem.getShareData(), null));
        // Navigation goes through NavControllerExtensions.navigate with the value a helper derives
        // from the captured view, targeting R.id.profile_view with the bundle above and 12 passed
        // as given.
        NavControllerExtensions.navigate(M6.a_2.l(this.$view), R.id.profile_view, bundle, 12);
        return Unit.INSTANCE;
    }
}
