package app.settings.table;

import Lc.CoroutineScope;

import db.Unit;

import kotlin.coroutines.Continuation;

import ib.CoroutineSingletons;

import jb.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run by saveSettings on the main dispatcher; it detaches the work observer
 * registered by the OfflineModeSettings constructor.
 */
public final class SettingsSaveContinuation extends SuspendLambda implements Function2 {
    public final OfflineModeSettings settings;

    public SettingsSaveContinuation(OfflineModeSettings offlineModeSettings, Continuation continuation) {
        super(2, continuation);
        this.settings = offlineModeSettings;
    }

    @Override
    public final Continuation h(Continuation continuation, Object obj) {
        return new SettingsSaveContinuation(this.settings, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        OfflineModeSettings offlineModeSettings = this.settings;
        // Stop observing the image download work once the settings are saved.
        offlineModeSettings.downloadImages.k(offlineModeSettings.settingsObserver);
        return Unit.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is not used beyond the cast; the body runs once and never suspends.
        return ((SettingsSaveContinuation) h((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.a);
    }
}
