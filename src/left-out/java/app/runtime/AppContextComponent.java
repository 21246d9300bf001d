/*
 * Declares, once at class initialization, the component descriptor for this Context holder, which
 * requires an MlKitContext and a Context. MlKitContext.initialize registers both of these in its
 * runtime, so they can be resolved.
 */
package app.runtime;

import android.content.Context;

import app.assembly.ComponentBuilder;

import app.components.Component;
import app.components.Dependency;

import app.playservices.ProviderFactory;

public final class AppContextComponent {
    public static final Component COMPONENT;
    public final Context context;

    static {
        ComponentBuilder builder = Component.builder(AppContextComponent.class);
        builder.add(Dependency.required(MlKitContext.class));
        builder.add(Dependency.required(Context.class));
        builder.factory = new ProviderFactory(6);

        COMPONENT = builder.build();
    }

    public AppContextComponent(Context context) {
        this.context = context;
    }
}
