package app.events;

/**
 * Receives an activity result.
 */
public interface ResultCallback {
    void onResult(i.ResultData result);
}
