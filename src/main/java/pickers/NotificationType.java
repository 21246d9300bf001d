package pickers;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.article3.PermissionResultHandler;
import app.core2.ContextExtensionsKt;
import app.egl.AppComponents;
import app.util.FlowUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.article3.ChooserLauncher;
import app.article3.DocumentPickerLauncher;
import app.article3.PickResultCallback;
import app.gallery.MultiplePickContract;
import app.picker.SinglePickContract;

import observers.RequestObserver;

/**
 * The media pickers' entry points (a merged static holder under its invented name): capture (the camera-permission
 * gate PermissionDialogListener spells out inline), pickMedia (the system document picker) and pickWithLimit (the
 * photo picker). Their bodies follow the merged helpers kept in app/support/text/PlatformHelper.kt
 * (registerSettingsListeners, launchPhotoPicker), which stays out for good.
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

    /**
     * Opens the system document picker for images and/or videos (DocumentPickerLauncher, request code 2) and
     * registers the result listener that hands the picked uri, or null, to callback (PickResultCallback mode 0).
     * DialogChoiceListener passes the screen's allowMultiple and selectedOnly flags as the two type flags.
     */
    public static void pickMedia(Context context, boolean includeImages, boolean includeVideos, Function1 callback) {
        AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
        FlowUtils.observe((MutableLiveData) components.activityAction, new DocumentPickerLauncher(includeImages, includeVideos, context));
        components = ContextExtensionsKt.getComponents(context).remoteClient;
        FlowUtils.observe((MutableLiveData) components.activityResult, new PickResultCallback(context, callback));
    }

    /**
     * Opens the photo picker for images, videos or both: the single-pick contract when maxItems is below 2 (a
     * maxItems below 1 counts as 1), else the multiple-pick contract limited to maxItems. The launch goes to the
     * activity as ChooserLauncher kind 0 (request code 2) and the result to callback through PickResultCallback;
     * if the contract can't be set up, callback gets null.
     */
    public static void pickWithLimit(Context context, boolean includeImages, boolean includeVideos, int maxItems, Function1 callback) {
        int limit = maxItems < 1 ? 1 : maxItems;
        ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType;
        if (includeVideos && includeImages) {
            mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
        } else if (includeImages) {
            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        } else {
            mediaType = ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
        }
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
        try {
            ActivityResultContract contract;
            if (limit == 1) {
                SinglePickContract single = new SinglePickContract();
                contract = single;
                FlowUtils.observe((MutableLiveData) ContextExtensionsKt.getComponents(context).remoteClient.activityResult,
                        new PickResultCallback(single, context, callback));
            } else {
                MultiplePickContract multiple = new MultiplePickContract(limit);
                contract = multiple;
                FlowUtils.observe((MutableLiveData) ContextExtensionsKt.getComponents(context).remoteClient.activityResult,
                        new PickResultCallback(multiple, callback, context));
            }
            FlowUtils.observe((MutableLiveData) ContextExtensionsKt.getComponents(context).remoteClient.activityAction,
                    new ChooserLauncher(contract, context, request, 0));
        } catch (Exception e) {
            callback.invoke(null);
        }
    }
}
