package app.tasks;

/**
 * One of R8's merged lambda classes under the name the files use: it holds the object its block works on
 * ({@link #task}) and the kind that picks the block. The auth interceptor (kind 13, built by
 * MessengerHelper.createApiClient) reads the sign-in refresh task from it when a token has expired.
 */
public final class ClickHandler {
    public final Object task;
    public final int kind;

    public ClickHandler(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }
}
