package app.nativelib;

import java.util.concurrent.CancellationException;

import app.tasks.CompleteListener;
import app.tasks.ExecutorContinuation;
import app.tasks.FailureListener;
import app.tasks.ListenerNotifier;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskConverter;

/**
 * The runnable a ListenerNotifier hands to its executor once the observed task completes; kind
 * picks the listener call, as the task library's listener runnables make it: 13 the complete
 * listener gets the task, 14 the failure listener its exception, 15 the success listener its
 * result; 16 (the success continuation) turns the result into the next task through the
 * notifier's TaskConverter and completes the notifier's task with that task's outcome. For an
 * ExecutorContinuation (nothing in the tree builds one): 11 completes the continuation's task with
 * the function's value (continueWith), 12 with the outcome of the task the function returns
 * (continueWithTask); a canceled source cancels it and a thrown exception fails it.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final ListenerNotifier notifier;
    public final ExecutorContinuation continuation;
    public final Task task;

    public DispatchTask(int kind, ListenerNotifier notifier, Task task) {
        this.kind = kind;
        this.notifier = notifier;
        this.continuation = null;
        this.task = task;
    }

    public DispatchTask(int kind, ExecutorContinuation continuation, Task task) {
        this.kind = kind;
        this.notifier = null;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11:
            case 12: {
                ExecutorContinuation target = this.continuation;
                if (this.task.d) {
                    target.onCanceled();
                    return;
                }
                Object value;
                try {
                    value = target.function.apply(this.task);
                } catch (Exception e) {
                    target.onFailure(e);
                    return;
                }
                if (this.kind == 11) {
                    target.onSuccess(value);
                    return;
                }
                if (value == null) {
                    target.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ((Task) value).addCompleteListener(target.executor, done -> {
                    if (done.d) {
                        target.onCanceled();
                    } else if (done.f != null) {
                        target.onFailure(done.f);
                    } else {
                        target.onSuccess(done.e);
                    }
                });
                return;
            }
            case 13:
                synchronized (this.notifier.lock) {
                    ((CompleteListener) this.notifier.listener).onComplete(this.task);
                }
                return;
            case 14:
                synchronized (this.notifier.lock) {
                    ((FailureListener) this.notifier.listener).onFailure(this.task.f);
                }
                return;
            case 15:
                synchronized (this.notifier.lock) {
                    ((SuccessListener) this.notifier.listener).onSuccess(this.task.e);
                }
                return;
            default: {
                Task next;
                try {
                    next = ((TaskConverter) this.notifier.lock).toTask(this.task.e);
                } catch (CancellationException e) {
                    this.notifier.onCanceled();
                    return;
                } catch (Exception e) {
                    this.notifier.onFailure(e);
                    return;
                }
                if (next == null) {
                    this.notifier.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ListenerNotifier target = this.notifier;
                next.addCompleteListener(target.executor, done -> {
                    if (done.d) {
                        target.onCanceled();
                    } else if (done.f != null) {
                        target.onFailure(done.f);
                    } else {
                        target.onSuccess(done.e);
                    }
                });
            }
        }
    }
}
