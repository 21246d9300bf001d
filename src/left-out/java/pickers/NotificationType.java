package pickers;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.article3.PermissionResultHandler;
import app.core2.ContextExtensionsKt;
import app.egl.AppComponents;
import app.util.FlowUtils;

import kotlin.jvm.functions.Function0;

import observers.RequestObserver;

/**
 * The media pickers' entry points (a merged static holder under its invented name). Only capture is written:
 * the camera-permission gate PermissionDialogListener spells out inline.
 */
public final class NotificationType {
    private NotificationType() {}

    /**
     * Runs the capture task at once when the camera permission is granted; otherwise registers it to run on the
     * grant (PermissionResultHandler kind 0) before the permission request is posted.
     */
    public static void capture(Context context, Function0 task) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
            task.invoke();
        } else {
            AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
            FlowUtils.observe((MutableLiveData) components.permissionResult, new PermissionResultHandler(0, task, context));
            FlowUtils.observe((MutableLiveData) components.activityAction, new RequestObserver(2));
        }
    }
}
