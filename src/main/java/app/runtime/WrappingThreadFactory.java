/*
 * Lets the delegate create each thread but wraps its runnable in a mode-1 QueuedRunnable, so every
 * such thread gets its own task deque before running.
 */
package app.runtime;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public WrappingThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return delegate.newThread(new QueuedRunnable(runnable, 1));
    }
}
