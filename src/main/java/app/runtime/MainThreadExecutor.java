/*
 * Executor singleton that posts each runnable to HandlerHolder's MLHandler thread; the first call
 * starts that thread.
 */
package app.runtime;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        HandlerHolder.getInstance().handler.post(runnable);
    }
}
