/*
 * Handles a click in a camera-or-library dialog built from a Context and a result callback, with
 * caseId choosing the option layout. A camera option wraps a CameraSetupAction and runs it at once
 * when the CAMERA permission is already granted. Otherwise it attaches a PermissionResultHandler
 * holding that action to the permissionResult LiveData and a RequestObserver to activityAction. A
 * library option calls NotificationType.pickWithLimit with the stored flags, limit and callback.
 * Indices not listed in a layout do nothing.
 */
package app.article3;

import android.content.Context;
import android.content.DialogInterface;

import app.core2.ContextExtensionsKt;
import app.egl.AppComponents;

import androidx.core.content.ContextCompat;

import app.util.FlowUtils;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import observers.RequestObserver;

import pickers.NotificationType;

public final class PermissionDialogListener
        implements DialogInterface.OnClickListener {

    /**
     * Layouts: 0 offers camera at index 0 and library at index 1. 1 offers two camera actions and
     * then library at index 2. Any other value is like 0 but uses CameraSetupAction mode 3 instead
     * of 2.
     */
    public final int caseId;
    public final Context context;
    public final boolean allowMultiple;
    public final boolean editing;
    /**
     * Passed unchanged to pickWithLimit together with allowMultiple and editing; this class never
     * reads it otherwise.
     */
    public final int limit;
    /**
     * Receives the result either from pickWithLimit or from the CameraSetupAction built around it.
     */
    public final Function1 callback;

    public PermissionDialogListener(Context context,
                                    boolean allowMultiple,
                                    boolean editing,
                                    int limit,
                                    Function1 callback,
                                    int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.allowMultiple = allowMultiple;
        this.editing = editing;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dlg, int options) {
        int i = caseId;
        Context context;
        Function1 callback;
        switch (i) {
            case 0:
                context = this.context;
                callback = this.callback;
                // Only index 1 opens the library. Any other non-zero index, such as a dialog
                // button, leaves the callback uncalled, unlike DialogChoiceListener, which clears
                // media in that case.
                if (options != 0) {
                    if (options == 1) {
                        NotificationType.pickWithLimit(context,
                                allowMultiple, editing, limit, callback);
                    }
                } else {
                    CameraSetupAction task = new CameraSetupAction(context, callback, 2);
                    // 0 is PackageManager.PERMISSION_GRANTED, so the task runs synchronously only
                    // when the permission is already held.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                        task.invoke();
                    } else {
                        AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
                        // The handler keeps the task and context, and it is attached to
                        // permissionResult before RequestObserver 2 is attached to activityAction.
                        FlowUtils.observe((MutableLiveData) components.permissionResult, new PermissionResultHandler(0, task, context));
                        components = ContextExtensionsKt.getComponents(context).remoteClient;
                        FlowUtils.observe((MutableLiveData) components.activityAction, new RequestObserver(2));
                    }
                }
                break;
            case 1:
                context = this.context;
                callback = this.callback;
                if (options != 0) {
                    if (options != 1) {
                        if (options == 2) {
                            NotificationType.pickWithLimit(context,
                                    allowMultiple, editing, limit, callback);
                        }
                    } else {
                        // Index 1 uses CameraSetupAction mode 1 and index 0 uses mode 0; the
                        // permission handling around both is identical.
                        CameraSetupAction task = new CameraSetupAction(context, callback, 1);
                        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                            task.invoke();
                        } else {
                            AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
                            FlowUtils.observe((MutableLiveData) components.permissionResult, new PermissionResultHandler(0, task, context));
                            components = ContextExtensionsKt.getComponents(context).remoteClient;
                            FlowUtils.observe((MutableLiveData) components.activityAction, new RequestObserver(2));
                        }
                    }
                } else {
                    CameraSetupAction task = new CameraSetupAction(context, callback, 0);
                    if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                        task.invoke();
                    } else {
                        AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
                        FlowUtils.observe((MutableLiveData) components.permissionResult, new PermissionResultHandler(0, task, context));
                        components = ContextExtensionsKt.getComponents(context).remoteClient;
                        FlowUtils.observe((MutableLiveData) components.activityAction, new RequestObserver(2));
                    }
                }
                break;
            // Every caseId other than 0 and 1 lands here.
            default:
                context = this.context;
                callback = this.callback;
                if (options == 0) {
                    CameraSetupAction task = new CameraSetupAction(context, callback, 3);
                    if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                        task.invoke();
                    } else {
                        AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
                        FlowUtils.observe((MutableLiveData) components.permissionResult, new PermissionResultHandler(0, task, context));
                        components = ContextExtensionsKt.getComponents(context).remoteClient;
                        FlowUtils.observe((MutableLiveData) components.activityAction, new RequestObserver(2));
                    }
                } else if (options == 1) {
                    NotificationType.pickWithLimit(context,
                            allowMultiple, editing, limit, callback);
                }
                break;
        }
    }
}
