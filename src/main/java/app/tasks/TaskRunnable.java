package app.tasks;

import java.util.logging.Level;

import app.executor.TaskDispatcher;

/**
 * R8's merged Runnable lambdas, picked by kind. Kind 3 (the only one the tree builds) wraps a task posted to the
 * socket event thread: it runs the task, logs and rethrows what it throws, and counts it done; when no posted task
 * is left the executor is shut down and the dispatcher thread forgotten, so the next post starts a new one.
 */
public final class TaskRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public TaskRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            TaskDispatcher.logger.log(Level.SEVERE, "Task threw exception", t);
            throw t;
        } finally {
            synchronized (TaskDispatcher.class) {
                TaskDispatcher.pendingCount--;
                if (TaskDispatcher.pendingCount == 0) {
                    TaskDispatcher.executor.shutdown();
                    TaskDispatcher.executor = null;
                    TaskDispatcher.dispatcherThread = null;
                }
            }
        }
    }
}
