/*
 * Handles a tap in the attachment dialog by starting one of three pick paths, and each path ends
 * in a ConversationStateMapper that passes the picked Uri to the view model's addAttachment. Item
 * 1 opens a gallery pick. Item 2 reads the messenger upload settings and then posts an activity
 * request carrying the allowed MIME types, followed by a result handler. Item 0 runs a camera task
 * at once when camera permission is already granted. Otherwise it posts a permission request whose
 * handler wraps that same task, and then posts an activity action.
 */
package app.conversation;

import android.content.Context;
import android.content.DialogInterface;

import com.renmetix.androidcore.engine.feature.MessengerFileUploadConfiguration;

import app.conversations.ActivityActionHandler;

import app.article3.ActivityLauncher;

import app.article3.ActivityResultHandler;

import app.article3.PermissionResultHandler;

import app.core2.AppServices;

import app.core2.ContextExtensionsKt;

import app.feature.ProfileCollectionFeature;

import pickers.NotificationType;

import app.quiz.DispatchTask;

import app.util.FlowUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Kind 0 posts an activity action; any other kind handles the attachment dialog, where which picks
 * camera (0), gallery (1) or file (2). Kind 0, which nothing builds (ActionRunner builds kind 1), is in
 * AttachmentDialogClickListenerOtherVersionKinds.
 */
public final class AttachmentDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Behaviour selector; the switch has only a default branch, so every value runs the dialog
     * handling below.
     */
    public final int kind;

    /**
     * View model that supplies the app context through its container and receives the picked item
     * through the mappers built here.
     */
    public final ConversationViewModel owner;

    public AttachmentDialogClickListener(ConversationViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {

            default:
            {
                ConversationViewModel model = owner;
                // which is the index of the tapped dialog item: 0 is camera, 1 gallery, 2 file;
                // any other index does nothing.
                if (which != 0) {
                    if (which == 1) {
                        Context context = model.appContainer.getRootContext().getAppServices().context;
                        // Mapper kind 3 reads a list of Uris and attaches one of them as an image
                        // with the camera flag false.
                        ConversationStateMapper func1 = new ConversationStateMapper(model, 3);
                        NotificationType.pickWithLimit(context, true, false, 1, func1);

                    } else if (which == 2) {
                        final Context context = model.appContainer.getRootContext().getAppServices().context;
                        // Reads the messenger settings first, as addAttachment does before it reads the upload limits.
                        model.getUploadSettings();
                        // The upload configuration may be null, and then null is passed to the
                        // launcher as the allowed types.
                        final MessengerFileUploadConfiguration uploadConfig = ProfileCollectionFeature.Companion.getMessengerUploadConfig();
                        final List allowedTypes;
                        if (uploadConfig != null) {
                            allowedTypes = uploadConfig.getAllowedMimeTypes();
                        } else {
                            allowedTypes = null;
                        }

                        // Mapper kind 4 attaches the returned Uri as FILE_ATTACHMENT rather than
                        // IMAGE.
                        final ConversationStateMapper onFilePicked = new ConversationStateMapper(model, 4);
                        final MutableLiveData requests = (MutableLiveData) ContextExtensionsKt.getComponents(context)
                                .appComponents.activityRequests;
                        final ActivityLauncher launcher = new ActivityLauncher(0, allowedTypes, context);
                        // The launch request goes out on the app-wide activityRequests LiveData
                        // before the result handler is posted on activityResult; the handler
                        // carries onFilePicked so the result returns to this view model.
                        FlowUtils.update(requests, launcher);
                        final MutableLiveData results = (MutableLiveData) ContextExtensionsKt.getComponents(context)
                                .appComponents.activityResult;
                        final ActivityResultHandler resultHandler = new ActivityResultHandler(0, onFilePicked, context);
                        FlowUtils.update(results, resultHandler);
                    }
                } else {

                    final AppServices services = model.appContainer.getRootContext().getAppServices();
                    final Context context = services.context;
                    // Mapper kind 2 attaches the photo Uri as an image with the third argument
                    // true, unlike the gallery and file paths.
                    final ConversationStateMapper onPhotoTaken = new ConversationStateMapper(model, 2);
                    final DispatchTask cameraTask = new DispatchTask(27, context, onPhotoTaken);

                    // 0 equals PackageManager.PERMISSION_GRANTED, so the task runs immediately
                    // only when camera permission is already held.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                        cameraTask.invoke();
                    } else {

                        final MutableLiveData permissionRequests = (MutableLiveData) ContextExtensionsKt.getComponents(context).appComponents.permissionRequests;

                        // Without permission, the same cameraTask is wrapped in a permission
                        // handler and posted on permissionRequests instead of being invoked here.
                        final PermissionResultHandler permissionHandler = new PermissionResultHandler(0, cameraTask, context);
                        FlowUtils.update(permissionRequests, permissionHandler);

                        final MutableLiveData requests = (MutableLiveData) ContextExtensionsKt.getComponents(context).appComponents.activityRequests;

                        final ActivityActionHandler action = new ActivityActionHandler(2);
                        FlowUtils.update(requests, action);
                    }
                }
            }
        }
    }

}
