/*
 * Keeps one process-wide ML Kit context guarded by a static lock. initialize creates it, discovers
 * component registrars through the ML Kit discovery service and starts a component runtime;
 * getInstance and getComponent hand it out afterwards. initialize must run before getInstance and
 * only once, or the state checks fail.
 */
package app.runtime;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import app.components.Component;
import app.components.ComponentDefaults;
import app.components.ComponentRuntime;

import app.egl.ComponentDiscovery;

import app.messaging3.Preconditions;

import app.tasks.ClickHandler;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MlKitContext {
    public static final Object lock = new Object();
    public ComponentRuntime componentRunner;
    public static MlKitContext instance;

    public static MlKitContext getInstance() {
        MlKitContext current;
        // Taking the same lock as initialize makes a caller that races with initialization wait
        // until the runtime is built instead of seeing it half set up.
        synchronized (lock) {
            Preconditions.checkState("MlKitContext has not been initialized", instance != null);
            current = instance;
            Preconditions.checkNotNull(instance);
        }
        return current;
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        ArrayList discovered;
        synchronized (lock) {
            Preconditions.checkState("MlKitContext is already initialized", instance == null);
            MlKitContext mlKitContext = new MlKitContext();
            instance = mlKitContext;
            // Falls back to the given context when it has no application context, so discovery and
            // the registered Context get a non-null value.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            discovered = new ComponentDiscovery(applicationContext, new ClickHandler(MlKitComponentDiscoveryService.class, 9), false).discover();
            ArrayList registrars = new ArrayList();
            ArrayList components = new ArrayList();
            registrars.addAll(discovered);
            // These two explicit components are what dependents such as AppContextComponent
            // require, and every discovered registrar is passed to the runtime alongside them.
            components.add(Component.of(applicationContext, Context.class));
            components.add(Component.of(mlKitContext, MlKitContext.class));
            mlKitContext.componentRunner = new ComponentRuntime(executor, registrars, components, ComponentDefaults.PROCESSOR);
            mlKitContext.componentRunner.initialize(true);
        }
        return instance;
    }

    public final Object getComponent(Class cls) {
        Preconditions.checkState("MlKitContext has been deleted", instance == this);
        ComponentRuntime runtime = this.componentRunner;
        Preconditions.checkNotNull(runtime);
        return runtime.get(cls);
    }

    /**
     * Returns the Context registered in initialize, which is normally the application context.
     */
    public final Context getContext() {
        return (Context) getComponent(Context.class);
    }
}
