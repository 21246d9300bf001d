/*
 * Holds an executor and three datatransport runtime objects: an event store, a work scheduler and
 * a synchronization guard. They are public final fields set once by the constructor. A static
 * lookup returns the AppServices of a Context by handing the context straight to AppServices.from,
 * so screens and other callers share one lookup path.
 */
package app.injection;

import java.util.concurrent.Executor;

import android.content.Context;

import app.core2.AppServices;

public final class Dependencies {
    public final Executor executor;
    public final com.google.android.datatransport.runtime.scheduling.persistence.EventStore store;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler encoder;
    public final com.google.android.datatransport.runtime.synchronization.SynchronizationGuard logger;

    /**
     * Stores the four arguments as given, with no null checks. The fields named encoder and logger
     * hold a WorkScheduler and a SynchronizationGuard, as their declared types show.
     */
    public Dependencies(Executor executor, com.google.android.datatransport.runtime.scheduling.persistence.EventStore store, com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler encoder, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard logger) {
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
