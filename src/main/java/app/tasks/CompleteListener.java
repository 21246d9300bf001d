package app.tasks;

/**
 * Notified when a {@link Task} completes, regardless of success or failure.
 */
public interface CompleteListener {
  /**
   * Called for success, failure and cancellation alike.
   */
  void onComplete(Task task);
}
