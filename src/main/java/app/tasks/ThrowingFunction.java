package app.tasks;

import java.io.IOException;

/**
 * Computes a value from a completed {@link Task}.
 */
public interface ThrowingFunction {
  /**
   * @param task The completed task.
   * @return The computed value.
   */
  Object apply(Task task) throws IOException;
}
