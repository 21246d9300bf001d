/*
 * Mode 0 runs a task through this thread's deque, so tasks submitted while it runs wait instead of
 * nesting. Any other mode first installs a fresh deque for the thread and then runs the task.
 */
package app.runtime;

import java.util.ArrayDeque;
import java.util.Deque;

import app.messaging3.Preconditions;

public final class QueuedRunnable implements Runnable {
    public final Runnable task;
    public final int mode;

    public QueuedRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Queues the task on this thread's deque; only the outermost call drains it.
                Deque deque = (Deque) TaskQueues.threadQueue.get();
                Preconditions.checkNotNull(deque);
                Runnable current = this.task;
                deque.add(current);
                if (deque.size() <= 1) {
                    do {
                        current.run();
                        // The running task stays at the head until it finishes, so calls made
                        // meanwhile see a size above 1 and only enqueue. For example, if A submits
                        // B, the deque is [A, B] and B's call returns; once A finishes it is
                        // removed and B runs.
                        deque.removeFirst();
                        current = (Runnable) deque.peekFirst();
                    } while (current != null);
                    return;
                }
                return;
            }
            default:
                // Gives the new thread its own task deque before running.
                TaskQueues.threadQueue.set(new ArrayDeque());
                this.task.run();
        }
    }
}
