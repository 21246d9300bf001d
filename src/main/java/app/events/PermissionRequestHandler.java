package app.events;

import app.conversations.ActivityActionHandler;

import kotlin.jvm.functions.Function1;

/**
 * The write-storage permission listener MediaUtils.requestWritePermission publishes before it asks
 * for the permission (ActivityActionHandler kind 8, request code 5): on that request's result the
 * callback gets TRUE when the permission was granted and FALSE otherwise. Results of other requests
 * are ignored.
 */
public final class PermissionRequestHandler implements PermissionResultListener {
    public final Function1 callback;

    public PermissionRequestHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == ActivityActionHandler.REQUEST_WRITE_STORAGE) {
            // An empty result array, as when the request is cancelled, counts as denied.
            callback.invoke(Boolean.valueOf(grantResults.length != 0 && grantResults[0] == 0));
        }
    }
}
