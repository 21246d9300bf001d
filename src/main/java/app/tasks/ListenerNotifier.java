/*
 * Adapts one listener to a completing Task: notifyComplete decides from the kind and the task's
 * state whether to schedule a DispatchTask or DispatchRunnable on the executor. Kinds 0 to 3 hold
 * a cancel, complete, failure or success listener; kind 4 holds a TaskConverter and a downstream
 * Task whose callbacks forward results to it.
 */
package app.tasks;

import app.nativelib.DispatchRunnable;
import app.nativelib.DispatchTask;

import java.util.concurrent.Executor;

/**
 * Routes the completion events of a {@link Task} to user defined listeners.
 */
public final class ListenerNotifier  implements CompletionNotifier,
    SuccessListener, FailureListener, CancelListener {
  public final int kind;
  public final Executor executor;
  public final Object listener;
  public final Object lock;

  public ListenerNotifier(Executor executor, SuccessListener successListener) {
    this.kind = 3;
    this.lock = new Object();
    this.executor = executor;
    this.listener = successListener;
  }

public ListenerNotifier(Executor executor, FailureListener failureListener) {
    this.kind = 2;
    this.lock = new Object();
    this.executor = executor;
    this.listener = failureListener;
  }

public ListenerNotifier(Executor executor, CancelListener cancelListener) {
    this.kind = 0;
    this.lock = new Object();
    this.executor = executor;
    this.listener = cancelListener;
  }

/**
 * Kind 4 stores the converter in lock rather than a fresh object, and the target task in listener;
 * the onSuccess, onFailure and onCanceled forwards cast listener to Task, so they expect this
 * form.
 */
public ListenerNotifier(Executor executor, TaskConverter taskTransform, Task onSuccessTaskSource) {
    this.kind = 4;
    this.executor = executor;
    this.lock = taskTransform;
    this.listener = onSuccessTaskSource;
  }

public ListenerNotifier(Executor executor, CompleteListener completeListener) {
    this.kind = 1;
    this.lock = new Object();
    this.executor = executor;
    this.listener = completeListener;
  }

@Override
  public final void notifyComplete(Task result) {
switch (this.kind) {
            case 0:
                if (result.d) {
                    synchronized (lock) {
                    }
                    this.executor.execute(new DispatchRunnable(this, 7));
                    return;
                }
                return;
            case 1:
                synchronized (lock) {
                }
                DispatchTask runnable = new DispatchTask(13, this, result);
                this.executor.execute(runnable);
                return;
            case 2:
                if (result.j() || result.d) {
                    return;
                }
                synchronized (lock) {
                }
                DispatchTask runnable2 = new DispatchTask(14, this, result);
                this.executor.execute(runnable2);
                return;
            case 3:
                if (result.j()) {
                    synchronized (lock) {
                    }
                    DispatchTask runnable3 = new DispatchTask(15, this, result);
                    this.executor.execute(runnable3);
                    return;
                }
                return;
            default:
                // No state check here: every completion is passed on with code 16.
                DispatchTask runnable4 = new DispatchTask(16, this, result);
                this.executor.execute(runnable4);
                return;
        }
  }

@Override
  public void onCanceled() {
((Task) this.listener).n();
  }

@Override
  public void onFailure(Exception e) {
((Task) this.listener).l(e);
  }

@Override
  public void onSuccess(Object result) {
((Task) this.listener).m(result);
  }
}
