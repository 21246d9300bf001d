/*
 * Starts a prepared intent from the activity it is given, as a ResultCallback. Every variant
 * value, including those outside 0 to 2, takes the same path, so the variant does not change the
 * outcome. The intent is started as it is, without being resolved first.
 */
package app.profile.detail;

import android.content.Intent;

import app.events.ResultCallback;

public final class IntentStartAction implements ResultCallback {
    public final int variant;
    public final Intent intent;

    public IntentStartAction(Intent intent, int i) {
        this.variant = i;
        this.intent = intent;
    }

    @Override
    public final void onResult(androidx.appcompat.app.AppCompatActivity activity) {
        switch (this.variant) {
            case 0:
                activity.startActivity(this.intent);
                break;
            case 1:
                activity.startActivity(this.intent);
                break;
            case 2:
                activity.startActivity(this.intent);
                break;
            default:
                activity.startActivity(this.intent);
                break;
        }
    }
}
