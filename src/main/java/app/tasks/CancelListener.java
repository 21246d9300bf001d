package app.tasks;

/**
 * Notified when a {@link Task} is canceled.
 */
public interface CancelListener {
  /**
   * Called once the observed task ends canceled.
   */
  void onCanceled();
}
