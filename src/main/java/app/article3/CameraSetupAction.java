/*
 * Starts a camera capture on request. It first checks that the device has any camera, then creates
 * one shared Ref.ObjectRef and posts a CaptureIntentLauncher to the components' activityAction
 * LiveData and a CaptureResultCallback to activityResult, both built over that same reference. The
 * launcher stores the output URI in the reference before the capture activity starts, and the
 * result callback reads it back later, so both must share the single instance created on each
 * call. The caller's callback is wrapped in a UriListCallback whose kind number depends on the
 * mode; without a camera, that wrapper is called with null at once and nothing is posted.
 */
package app.article3;

import android.content.Context;

import app.core2.ContextExtensionsKt;
import androidx.lifecycle.MutableLiveData;
import app.util.FlowUtils;
import app.egl.AppComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

public final class CameraSetupAction implements Function0 {
    /**
     * Selects the capture type passed to both the launcher and the result callback (0 or 1), and
     * the kind given to UriListCallback: mode 0 uses kind 2, mode 1 uses kind 1, mode 2 uses kind
     * 0, and any other value uses kind 3.
     */
    public final int mode;

    public final Context context;
    /**
     * The caller's result consumer; it is never called directly, only through the UriListCallback
     * wrapper built in each branch.
     */
    public final Function1 callback;

    public CameraSetupAction(Context context, Function1 callback, int mode) {
        this.mode = mode;
        this.context = context;
        this.callback = callback;
    }

    // Modes 0 and 2 capture an image, modes 1 and 3 capture a video.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    UriListCallback captureCallback = new UriListCallback(callback, 2);
                    Context context = this.context;
                    // The "android.hardware.camera.any" feature accepts a front, back or external
                    // camera; without it the wrapped callback gets null, so the caller is not left
                    // waiting for a result.
                    if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                        // A fresh holder is created on each call; its element stays null until the
                        // launcher creates an output file, so a failed file creation reaches the
                        // callback as null.
                        Ref.ObjectRef uriRef = new Ref.ObjectRef();
                        AppComponents events = ContextExtensionsKt.getComponents(context).remoteClient;
                        CaptureIntentLauncher launcher = new CaptureIntentLauncher(context, uriRef, 0);
                        FlowUtils.update((MutableLiveData) events.activityAction, launcher);
                        AppComponents resultEvents = ContextExtensionsKt.getComponents(context).remoteClient;
                        CaptureResultCallback resultCallback = new CaptureResultCallback(captureCallback, uriRef, 0);
                        // The result listener built over the same uriRef is what forwards the
                        // stored URI to captureCallback once the capture activity returns.
                        FlowUtils.update((MutableLiveData) resultEvents.activityResult, resultCallback);
                    } else {
                        captureCallback.invoke(null);
                    }
                    // Returns Unit at once; the captured URI arrives later through
                    // captureCallback, not as this return value.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UriListCallback captureCallback = new UriListCallback(callback, 1);
                    Context context = this.context;
                    if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                        Ref.ObjectRef uriRef = new Ref.ObjectRef();
                        AppComponents events = ContextExtensionsKt.getComponents(context).remoteClient;
                        CaptureIntentLauncher launcher = new CaptureIntentLauncher(context, uriRef, 1);
                        FlowUtils.update((MutableLiveData) events.activityAction, launcher);
                        AppComponents resultEvents = ContextExtensionsKt.getComponents(context).remoteClient;
                        CaptureResultCallback resultCallback = new CaptureResultCallback(captureCallback, uriRef, 1);
                        FlowUtils.update((MutableLiveData) resultEvents.activityResult, resultCallback);
                    } else {
                        captureCallback.invoke(null);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UriListCallback captureCallback = new UriListCallback(callback, 0);
                    Context context = this.context;
                    if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                        Ref.ObjectRef uriRef = new Ref.ObjectRef();
                        AppComponents events = ContextExtensionsKt.getComponents(context).remoteClient;
                        CaptureIntentLauncher launcher = new CaptureIntentLauncher(context, uriRef, 0);
                        FlowUtils.update((MutableLiveData) events.activityAction, launcher);
                        AppComponents resultEvents = ContextExtensionsKt.getComponents(context).remoteClient;
                        CaptureResultCallback resultCallback = new CaptureResultCallback(captureCallback, uriRef, 0);
                        FlowUtils.update((MutableLiveData) resultEvents.activityResult, resultCallback);
                    } else {
                        captureCallback.invoke(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UriListCallback captureCallback = new UriListCallback(callback, 3);
                    Context context = this.context;
                    if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                        Ref.ObjectRef uriRef = new Ref.ObjectRef();
                        AppComponents events = ContextExtensionsKt.getComponents(context).remoteClient;
                        CaptureIntentLauncher launcher = new CaptureIntentLauncher(context, uriRef, 1);
                        FlowUtils.update((MutableLiveData) events.activityAction, launcher);
                        AppComponents resultEvents = ContextExtensionsKt.getComponents(context).remoteClient;
                        CaptureResultCallback resultCallback = new CaptureResultCallback(captureCallback, uriRef, 1);
                        FlowUtils.update((MutableLiveData) resultEvents.activityResult, resultCallback);
                    } else {
                        captureCallback.invoke(null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
