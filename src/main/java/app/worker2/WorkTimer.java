/*
 * Tracks per-work timeouts and their listeners in two HashMaps guarded by lock. TimeoutRunnable
 * takes the same lock when it fires a timeout.
 */
package app.worker2;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.RunnableScheduler;
import androidx.work.Logger;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
    public final RunnableScheduler listener;
    public final HashMap timeouts;
    public final HashMap listeners;
    public final Object lock;

    static {
        Logger.tagWithPrefix("WorkTimer");
    }

    public WorkTimer(RunnableScheduler listener) {
        this.listener = listener;
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
    }

    public final void stopTimer(WorkGenerationalId workId) {
        synchronized (lock) {
            Object removed = timeouts.remove(workId);
            // The listener is dropped only when a timeout entry existed, so stopping an unknown or
            // already removed id changes nothing.
            if (removed != null) {
                Logger logger = Logger.get();
                Objects.toString(workId);
                logger.getClass();
                listeners.remove(workId);
            }
        }
    }
}
