package app.nativelib;

import app.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Runs a callable on the executor it is handed to and completes the source's task with its result,
 * or with the exception it throws (HandlerHolder.executeTask, kind 9, on the ML handler thread).
 * Only kind 9 is built in the tree; kind and the flag are kept as the caller passes them.
 */
public final class CallableTask implements Runnable {
    public final int kind;
    public final Callable callable;
    public final TaskCompletionSource source;
    public final boolean flag;

    public CallableTask(int kind, Callable callable, TaskCompletionSource source, boolean flag) {
        this.kind = kind;
        this.callable = callable;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = this.callable.call();
        } catch (Exception e) {
            this.source.trySetException(e);
            return;
        }
        this.source.setResult(result);
    }
}
