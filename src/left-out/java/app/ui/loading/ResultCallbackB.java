package app.ui.loading;

import androidx.activity.result.ActivityResult;

import callbacks.ActivityCallback;

public final class ResultCallbackB implements ActivityCallback {
    public final NavigatingFragment host;

    public ResultCallbackB(NavigatingFragment navigatingFragment) {
        this.host = navigatingFragment;
    }

    @Override // callbacks.ActivityCallback
    public void onActivityResult(Object obj) {
        // A cancelled result (code 0) shows the host's retry prompt; other codes do nothing.
        if (((ActivityResult) obj).resultCode == 0) {
            this.host.showRetryPrompt();
        }
    }
}
