package app.tasks;

/**
 * Notified when a {@link Task} fails.
 */
public interface FailureListener {
  /**
   * Receives the {@link Exception} of the {@link Task} that failed.
   */
  void onFailure(Exception exception);
}
