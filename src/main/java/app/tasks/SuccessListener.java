package app.tasks;

/**
 * Notified when a {@link Task} succeeds.
 */
public interface SuccessListener {
  /**
   * Receives the result of the {@link Task} once it has completed successfully.
   */
  void onSuccess(Object result);
}
