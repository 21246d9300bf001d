package stacktrace;

/**
 * Contract for stripping or reordering stack trace elements; implementations return the kept
 * elements.
 */
public interface StackTraceFilter {
  /**
   * Filters the stack trace.
   *
   * @param elements The stack trace elements to filter.
   *
   * @return The filtered elements.
   */
  StackTraceElement[] filter(StackTraceElement[] elements);
}
