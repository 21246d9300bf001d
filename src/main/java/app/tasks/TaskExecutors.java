package app.tasks;

/**
 * Shared executors for task listeners.
 */
public abstract class TaskExecutors {
  /**
   * Runs work on the main thread.
   */
  public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
  /**
   * Runs work synchronously on the calling thread.
   */
  public static final DispatchExecutor directExecutor = new DispatchExecutor(0);
}
