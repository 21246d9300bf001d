/*
 * Counts the success, failure and cancel callbacks from totalCount tasks under one lock and
 * completes taskSource once all of them have reported.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

/**
 * Listens to a set of underlying {@link Task}s and completes a single resulting {@link Task}
 * once all of them have finished.
 */
public final class AllTasksListener implements SuccessListener, FailureListener, CancelListener {
  public final int totalCount;
  public final Task taskSource;
  public final Object lock = new Object();

  public int successCount;
  public int failureCount;
  public int cancelCount;
  public Exception exception;
  public boolean hasCancelled;

  public AllTasksListener(int totalCount, Task taskSource) {
    this.totalCount = totalCount;
    this.taskSource = taskSource;
  }

  /**
   * Called with the lock held after each count; when the sum reaches totalCount, any failure wins
   * over cancellation, which wins over success. Example: three tasks with one success, one cancel
   * and one failure give the message 1 out of 3 underlying tasks failed, carrying the last
   * exception seen.
   */
  public final void checkCompletion() {
    int completedCount = successCount + failureCount + cancelCount;
    if (completedCount == totalCount) {
      if (exception != null) {
        String message = failureCount + " out of " + totalCount + " underlying tasks failed";
        taskSource.l(new ExecutionException(message, exception));
      } else if (hasCancelled) {
        taskSource.n();
      } else {
        taskSource.m(null);
      }
    }
  }

  @Override
  public void onCanceled() {
    synchronized (lock) {
      cancelCount++;
      hasCancelled = true;
      checkCompletion();
    }
  }

  @Override
  public void onFailure(Exception e) {
    synchronized (lock) {
      failureCount++;
      exception = e;
      checkCompletion();
    }
  }

  @Override
  public void onSuccess(Object result) {
    synchronized (lock) {
      successCount++;
      checkCompletion();
    }
  }
}
