/*
 * Phantom reference to a ReferenceTracker that also carries a tracked set and a cleanup runnable.
 * Because get() always returns null, these fields are all a reader of the queue can reach after
 * the tracker is collected.
 */
package app.runtime;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set trackedSet;
    public final SimpleRunnable cleanupTask;

    public CleanupReference(ReferenceTracker referent, ReferenceQueue queue, Set trackedSet, SimpleRunnable cleanupTask) {
        super(referent, queue);
        this.trackedSet = trackedSet;
        this.cleanupTask = cleanupTask;
    }

}
