package app.nativelib;

import java.util.concurrent.CancellationException;

import app.tasks.CompleteListener;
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
 * notifier's TaskConverter and completes the notifier's task with that task's outcome.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final ListenerNotifier notifier;
    public final Task task;

    public DispatchTask(int kind, ListenerNotifier notifier, Task task) {
        this.kind = kind;
        this.notifier = notifier;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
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
