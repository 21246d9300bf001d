/*
 * Suspend lambda that reads four JSON files through its CornerRadius source and bundles them into
 * a ConfigMaps, in the order remote, selectors, core i18n and project i18n. invokeSuspend does all
 * of this in a single pass and keeps no state between calls.
 */
package app.config2;

import app.egl.CornerRadius;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConfigLoader
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final CornerRadius configSource;

    public ConfigLoader(CornerRadius a,  Continuation continuation) {
        super(2, continuation);
        this.configSource = a;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only configSource is carried over and the first argument is ignored, so each invocation
        // runs on a fresh lambda bound to the new continuation.
        return new ConfigLoader(this.configSource, continuation);
    }

    @Override
    public final Object invoke(Object value,  Object second) {
        return ((ConfigLoader)this.create(value, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(result);
        CornerRadius a = this.configSource;
        return new ConfigMaps(a.loadJson("core_remote.json"), a.loadJson("core_selectors.json"), a.loadJson("core_i18n.json"), a.loadJson("project_i18n.json"));
    }
}
