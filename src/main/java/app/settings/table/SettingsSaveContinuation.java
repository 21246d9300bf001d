/*
 * Coroutine body that OfflineModeSettings.saveSettings runs on the main dispatcher. It removes the
 * table's WorkInfo observer from the image-download live data and returns Unit. create wraps the
 * same table in a fresh instance for each continuation, and invoke runs that instance at once.
 */
package app.settings.table;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SettingsSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineModeSettings settings;

    public SettingsSaveContinuation(OfflineModeSettings offlineModeSettings, Continuation continuation) {
        super(2, continuation);
        this.settings = offlineModeSettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance around the same table, so runs share no continuation
        // state.
        return new SettingsSaveContinuation(this.settings, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        OfflineModeSettings offlineModeSettings = this.settings;
        // Stop observing the image download work once the settings are saved.
        offlineModeSettings.downloadImages.removeObserver(offlineModeSettings.settingsObserver);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast to fit the signature; the body never uses it.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SettingsSaveContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
