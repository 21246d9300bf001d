package app.injection;

import java.util.concurrent.Executor;

import android.content.Context;

import app.core2.AppServices;

/**
 * Holds the shared collaborators passed to components as one bundle; every field is fixed at
 * construction and none is checked for null.
 */
public final class Dependencies {
    public final Executor executor;
    public final n4.d_2 store;
    public final Encoder encoder;
    public final o4.b_2 logger;

    public Dependencies(Executor executor, n4.d_2 store, Encoder encoder, o4.b_2 logger) {
        this.executor = executor;
        this.store = store;
        this.encoder = encoder;
        this.logger = logger;
    }

    /**
     * The application's services of a context, as the composable screens reach them
     * (Dependencies.from(LocalContext.current)): the same as Context.components.
     */
    public static AppServices from(Context context) {
        return AppServices.from(context);
    }
}
