package app.tasks;

import app.runtime2.ComponentRegistry;

import java.util.concurrent.Executor;

/**
 * A result that arrives later. It completes once, with a result, an exception or as canceled;
 * listeners wait in the queue b and run on their executors when it completes. a is the lock,
 * c marks completion, d cancellation, e holds the result and f the exception.
 */
public final class Task {
    public final Object a = new Object();
    public final ComponentRegistry b = new ComponentRegistry(3);
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    public final boolean isComplete() {
        synchronized (a) {
            return c;
        }
    }

    /** Successful: complete, not canceled and without an exception. */
    public final boolean j() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }

    /** Adds a success listener; on a task already complete it runs at once. */
    public final Task d(Executor executor, SuccessListener listener) {
        b.addListener(new ListenerNotifier(executor, listener));
        dispatchIfComplete();
        return this;
    }

    public final Task addCompleteListener(Executor executor, CompleteListener listener) {
        b.addListener(new ListenerNotifier(executor, listener));
        dispatchIfComplete();
        return this;
    }

    /** Sets the result; a second completion throws. */
    public final void m(Object result) {
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            e = result;
        }
        b.dispatchResult(this);
    }

    /** Sets the exception; a second completion throws. */
    public final void l(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            f = exception;
        }
        b.dispatchResult(this);
    }

    /** Sets the result unless the task is already complete; false then. */
    public final boolean o(Object result) {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            e = result;
        }
        b.dispatchResult(this);
        return true;
    }

    /** Cancels the task unless it is already complete; false then. */
    public final boolean n() {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            d = true;
        }
        b.dispatchResult(this);
        return true;
    }

    private void dispatchIfComplete() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.dispatchResult(this);
    }
}
