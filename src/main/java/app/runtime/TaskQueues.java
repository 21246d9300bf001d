package app.runtime;

/**
 * The per-thread queue of tasks that {@link QueuedRunnable} drains; each pool thread sets its own.
 */
public final class TaskQueues {
    public static final ThreadLocal threadQueue = new ThreadLocal();

    private TaskQueues() {
    }
}
