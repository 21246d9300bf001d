/*
 * Bridges one task's completion to another task: notifyComplete hands the executor a DispatchTask
 * wrapping this object and the completed task, and the success, failure and cancel callbacks pass
 * their outcome on to the stored task.
 */
package app.tasks;

import app.nativelib.DispatchTask;

import java.util.concurrent.Executor;

public final class ExecutorContinuation  implements CompletionNotifier,
    SuccessListener, FailureListener, CancelListener {
  public final int kind;
  public final Executor executor;
  public final ThrowingFunction function;
  public final Task task;

public ExecutorContinuation(Executor executor, ThrowingFunction function, Task task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.function = function;
        this.task = task;
    }

@Override
  public final void notifyComplete(Task completed) {
// Kind 0 wraps with code 11 and any other kind with code 12; both run through the same executor.
switch (this.kind) {
            case 0:
                DispatchTask runnable = new DispatchTask(11, this, completed);
                executor.execute(runnable);
                return;
            default:
                DispatchTask runnable2 = new DispatchTask(12, this, completed);
                executor.execute(runnable2);
                return;
        }
  }

@Override
  public void onSuccess(Object result) {
task.m(result);
  }

@Override
  public void onCanceled() {
task.n();
  }

@Override
  public void onFailure(Exception e) {
task.l(e);
  }
}
