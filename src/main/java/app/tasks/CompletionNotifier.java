package app.tasks;

/**
 * A generic handler for notifying Tasks of events triggered from other Tasks.
 */
public interface CompletionNotifier {
  /**
   * Called once the observed task is complete.
   */
  void notifyComplete(Task task);
}
