package app.nativelib;

import java.util.concurrent.ThreadFactory;

import app.executor.TaskDispatcher;

/**
 * R8's merged ThreadFactory lambdas, picked by kind. Kind 4 (the only one the tree builds) is the socket event
 * thread's factory: each thread is a TaskDispatcher named "EventThread", a daemon when its creator is, and becomes
 * the dispatcher thread that runOrPost recognises.
 */
public final class NativeThreadFactory implements ThreadFactory {
    public final int kind;

    public NativeThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        TaskDispatcher thread = new TaskDispatcher(runnable);
        thread.setName("EventThread");
        thread.setDaemon(Thread.currentThread().isDaemon());
        TaskDispatcher.dispatcherThread = thread;
        return thread;
    }
}
