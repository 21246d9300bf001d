package app.conversations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.events.ResultCallback;

/**
 * The actions that code without an activity posts for the running activity to perform, one class
 * for several merged lambdas, picked by kind:
 * 0 and 3 open the app's system settings page (the "open app settings" button of a denied-permission
 * dialog), 4 opens the app's notification settings page, 2 and 10 ask for the camera permission (request code 4, read by PermissionResultHandler
 * kind 0 and FileChooserCoroutine), 9 asks for fine and coarse location (request code 6, read by
 * PermissionResultHandler's geolocation kind), 8 asks for the storage write permission, 7 hides the
 * soft keyboard. Kinds 1 and 5 have no body their callers show; they run nothing.
 */
public final class ActivityActionHandler implements ResultCallback {
    public static final int REQUEST_CAMERA = 4;
    public static final int REQUEST_WRITE_STORAGE = 5;
    public static final int REQUEST_LOCATION = 6;

    public final int kind;

    public ActivityActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(AppCompatActivity activity) {
        switch (kind) {
            case 0:
            case 3:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;
            case 4:
                // The notification centre's settings button (CursorCallback kind 9, labelled
                // NOTIFICATION_CENTER_OPEN_APP_NOTIFICATION_SETTINGS): the app's notification settings page.
                // GUESS: the system's per-app notification page, as the label names it.
                Intent notificationSettings = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(notificationSettings);
                break;
            case 2:
            case 10:
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, REQUEST_CAMERA);
                break;
            case 7:
                View focus = activity.getCurrentFocus();
                if (focus != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
                break;
            case 8:
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_WRITE_STORAGE);
                break;
            case 9:
                ActivityCompat.requestPermissions(activity,
                        new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                        REQUEST_LOCATION);
                break;
            default:
                break;
        }
    }
}
