package app.cleanup;

/**
 * Handle of a registered cleanup, given to the {@link app.runtime.SimpleRunnable} that stands for it.
 */
public class CleanupHandle {
}
