package views;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * androidx.core's ViewCompat window-insets calls under the holder name the files use
 * (ConversationSetupCoroutine, SyncHolder).
 */
public final class InsetsHelper {

    private InsetsHelper() {
    }

    /** ViewCompat.setOnApplyWindowInsetsListener. */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** ViewCompat.requestApplyInsets. */
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
