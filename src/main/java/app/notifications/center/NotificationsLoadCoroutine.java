/*
 * Runs as a coroutine body for a NotificationCenterFragment. It asks the fragment's view model to
 * load notifications, then observes the callback's notificationsData LiveData for the fragment's
 * view lifecycle. invoke makes a fresh instance for the given scope and continuation, runs it at
 * once and returns Unit. invokeSuspend returns Unit, not the suspended marker.
 */
package app.notifications.center;

import kotlinx.coroutines.CoroutineScope;

import com.renmetix.androidcore.content.notificationscenter.NotificationCenterFragment;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.cache.channel.CellBindingLambda;

public final class NotificationsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationCenterFragment fragment;

    public NotificationsLoadCoroutine(NotificationCenterFragment notificationCenterFragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.fragment = notificationCenterFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NotificationsLoadCoroutine(this.fragment, continuation);
    }

    @Override // sb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or these casts throw
        // ClassCastException.
        NotificationsLoadCoroutine coroutine = (NotificationsLoadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        try {
            NotificationCenterViewModel notificationCenterViewModel = this.fragment.viewModel;
            // The view model is read again before each use. A null viewModel raises
            // UninitializedPropertyAccessException naming viewModel, which ends the body early.
            if (notificationCenterViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            notificationCenterViewModel.loadNotifications();
            NotificationCenterViewModel notificationCenterViewModel2 = this.fragment.viewModel;
            if (notificationCenterViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // getValue runs twice here: once on settingsHolder to get the NotificationCallback,
            // and once on its notificationsData to get the LiveData itself.
            LiveData notificationsData = (LiveData) ((NotificationCallback) notificationCenterViewModel2.settingsHolder.getValue()).notificationsData.getValue();
            // Observing with the view lifecycle owner ties delivery to the fragment's view, so
            // LiveData stops calling the observer once that view is destroyed.
            androidx.lifecycle.LifecycleOwner viewOwner = this.fragment.getViewLifecycleOwner();
            CellBindingLambda cellBindingLambda = new CellBindingLambda(29);
            // Kind 0 makes the wrapper cast each delivered value to List, without invoking the
            // CellBindingLambda itself.
            notificationsData.observe(viewOwner, new DelegatingWrapper(cellBindingLambda, 0));
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }
}
