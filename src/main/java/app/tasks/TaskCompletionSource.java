package app.tasks;

import app.messaging3.Preconditions;

/**
 * Producer side of a {@link Task}: owns the task and sets its result or exception.
 */
public final class TaskCompletionSource {
  public final Task task = new Task();

  public TaskCompletionSource() {
  }

  public final void setResult(Object result) {
    Task task = this.task;
    task.m(result);
  }

  /**
   * Only the first completion wins; later calls return without effect, and listeners are
   * dispatched outside the task lock.
   */
  public final void trySetException(Exception exception) {
    Task task = this.task;
    Preconditions.f(exception, "Exception must not be null");

    synchronized (task.a) {
      if (task.c) return;
      task.c = true;
      task.f = exception;
    }
    task.b.dispatchResult(task);
  }

  public final void trySetResult(Object result) {
    Task task = this.task;
    task.o(result);
  }
}
