package app.listener;

/**
 * Result of a load, handed to {@link ResultListener#onLoaded}.
 */
public class LoadResult {
}
