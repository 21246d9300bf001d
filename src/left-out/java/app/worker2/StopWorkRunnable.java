/*
 * Stops the running work for one StartStopToken through the Processor. With foreground set, the
 * worker for the token's work spec is removed unconditionally. Otherwise it is removed only if the
 * spec is absent from foregroundWorkers and the token is still registered in workRuns. Removal
 * happens under processor.lock; the interrupt, carrying the stored reason, runs after the lock is
 * released.
 */
package app.worker2;

import androidx.work.Logger;
import app.worker.Processor;
import app.worker.StartStopToken;
import app.worker.WorkerWrapper;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    public final Processor processor;
    public final StartStopToken token;
    public final int reason;
    public final boolean foreground;

    public StopWorkRunnable(Processor processor, StartStopToken token, boolean foreground, int reason) {
        this.processor = processor;
        this.token = token;
        this.foreground = foreground;
        this.reason = reason;
    }

    @Override
    public final void run() {
        // Breaking out of this label skips both removal and interrupt and goes straight to the
        // closing log lines.
        stop: {
            if (foreground) {
                String workSpecId = token.id.workSpecId;
                WorkerWrapper result;
                synchronized (processor.lock) {
                    result = processor.removeWorker(workSpecId);
                }
                Processor.interrupt(result, reason);
            } else {
                String workSpecId = token.id.workSpecId;
                WorkerWrapper result;
                synchronized (processor.lock) {
                    // Foreground work and tokens that no longer match are left running
                    if (processor.foregroundWorkers.get(workSpecId) != null) {
                        Logger.get().getClass();
                        break stop;
                    }
                    Set set = (Set) processor.workRuns.get(workSpecId);
                    // A missing set, or one lacking this exact token, leaves the worker untouched.
                    if (set == null || !set.contains(token)) {
                        break stop;
                    }
                    result = processor.removeWorker(workSpecId);
                }
                Processor.interrupt(result, reason);
            }
        }
        Logger logger = Logger.get();
        Logger.tagWithPrefix("StopWorkRunnable");
        String workSpecId = token.id.workSpecId;
        logger.getClass();
    }
}
