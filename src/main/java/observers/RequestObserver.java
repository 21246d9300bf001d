package observers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.events.ResultCallback;

/**
 * The permission request posted to AppComponents.activityAction for CoreActivity to run. Its callers post kind
 * 2, the camera request, with request code 4: the code PermissionResultHandler kind 0 waits for.
 */
public final class RequestObserver implements ResultCallback {
    public final int kind;

    public RequestObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(AppCompatActivity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 4);
    }
}
