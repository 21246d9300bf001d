/*
 * Activity-result handler for a NavigatingFragment. When the launched activity returns result code
 * 0, the cancelled code, the fragment shows its retry prompt; other codes do nothing.
 */
package app.ui.loading;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

public final class ResultCallbackB implements ActivityResultCallback {
    public final NavigatingFragment host;

    public ResultCallbackB(NavigatingFragment navigatingFragment) {
        this.host = navigatingFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        if (((ActivityResult) obj).getResultCode() == 0) {
            this.host.showRetryPrompt();
        }
    }
}
