/*
 * Sends work to one background executor, created on first use from a shared thread factory, and
 * runs work inline when the caller is already the dispatcher thread. post counts the request and
 * sets up the executor while holding the class lock, then submits the work after the lock is
 * released.
 */
package app.executor;

import app.nativelib.NativeThreadFactory;

import app.tasks.TaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class TaskDispatcher extends Thread {
    public static final Logger logger = Logger.getLogger(TaskDispatcher.class.getName());
    /**
     * Starts null, and Thread.currentThread() is never null, so until this is assigned runOrPost
     * always posts.
     */
    public static TaskDispatcher dispatcherThread = null;
    public static final NativeThreadFactory threadFactory = new NativeThreadFactory(4);
    public static ExecutorService executor = null;
    public static int pendingCount = 0;

    public TaskDispatcher(Runnable runnable) {
        super(runnable);
    }

    // Runs the work directly when already on the dispatcher thread, otherwise queues it
    public static void runOrPost(Runnable work) {
        if (Thread.currentThread() == dispatcherThread) {
            work.run();
        } else {
            post(work);
        }
    }

    public static void post(Runnable work) {
        ExecutorService executorService;
        synchronized (TaskDispatcher.class) {
            pendingCount++;
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            // Read while holding the lock so that execute can run after the lock is released.
            executorService = executor;
        }
        executorService.execute(new TaskRunnable(work, 3));
    }
}
