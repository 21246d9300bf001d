package app.events;

/**
 * Runs with the activity that takes it (CoreActivity, on its controller event or pending action).
 */
public interface ResultCallback {
    void onResult(androidx.appcompat.app.AppCompatActivity activity);
}
