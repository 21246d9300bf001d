package app.tasks;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Converts a value into a {@link Task}.
 */
public interface TaskConverter {
  /**
   * @param source The value to convert.
   * @return The resulting task.
   */
  Task toTask(Object source) throws InterruptedException, ExecutionException, JSONException;
}
