/*
 * Fires a work item's timeout on a WorkTimer. Under timer.lock it removes the timeout entry, and
 * only if one was present, removes the matching listener. It then posts a DelayHandlerTask to that
 * listener's executor.
 */
package app.worker2;

import app.delay.DelayHandler;
import app.delay.DelayHandlerTask;
import app.egl.WorkId;
import androidx.work.Logger;

import java.util.Objects;

public final class TimeoutRunnable implements Runnable {
    public final WorkTimer timer;
    public final WorkId workId;

    public TimeoutRunnable(WorkTimer timer, WorkId workId) {
        this.timer = timer;
        this.workId = workId;
    }

    @Override
    public final void run() {
        synchronized (timer.lock) {
            // Because the entry is removed first, an id already cleared from timeouts only logs. A
            // second run for the same id notifies no one.
            if (timer.timeouts.remove(workId) != null) {
                HandleSelectState handler = (HandleSelectState) timer.listeners.remove(workId);
                if (handler != null) {
                    WorkId workSpec = workId;
                    DelayHandler future = (DelayHandler) handler;
                    Logger logger = Logger.get();
                    Objects.toString(workSpec);
                    logger.getClass();
                    future.executor.execute(new DelayHandlerTask(future, 0));
                }
            } else {
                WorkId key = workId;
                Logger logger = Logger.get();
                Objects.toString(key);
                logger.getClass();
            }
        }
    }
}
