/*
 * Runs one of several deferred actions for a MediaAttachmentState, chosen by caseId when invoke is
 * called. Cases 0, 3, 4 and 5 return an accessibility content description from the host's
 * Localizer, falling back to a packaged string resource when the lookup yields null. Cases 1, 2
 * and 6, and every other value, start a camera capture. If the device reports any camera, a
 * CaptureIntentLauncher and a CaptureResultCallback that share one Ref.ObjectRef are attached to
 * the app components' LiveData; otherwise the UriCallback is called with null at once. The
 * UriCallback caseId decides whether the resulting Uri becomes the image or the video.
 */
package app.article3;

import com.renmetix.androidcore.R;
import android.content.Context;

import app.core2.AppServices;
import app.core2.ContextExtensionsKt;
import app.egl.AppComponents;
import app.i18n.Localizer;
import app.i18n.StringKey;

import app.util.FlowUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class MediaPickerLambda
        implements Function0 {

    /**
     * Values 0 to 6 have their own branches; anything else, such as the 7 that
     * DialogChoiceListener uses, falls to the default capture branch.
     */
    public final int caseId;
    public final MediaAttachmentState host;

    public MediaPickerLambda(MediaAttachmentState host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int i = caseId;
        // Capture branches return Unit while text branches return a String, so a caller must know
        // which kind of lambda it built.
        Unit unit = Unit.INSTANCE;
        MediaAttachmentState host = this.host;
        switch (i) {
            case 0: {
                // Text branch: a null lookup means the localizer has no entry for the key, and
                // only then is the resource read.
                Localizer localizer = host.host.localizer();
                StringKey key = StringKey.OK;
                String content_description = localizer.lookup("contentDescriptions.videoPlaybackButton");
                if (content_description == null) {
                    AppServices appServices = (AppServices) host.host.appHolder().holder.services;
                    content_description = appServices.context.getString(R.string.cd_video_playback_button);
                    // Throws if the platform call returned null, so this branch never returns
                    // null.
                    Intrinsics.checkNotNullExpressionValue(content_description, "getString(...)");
                }
                return content_description;
            }
            case 1: {
                Context context = ((AppServices) host.host.appHolder().holder.services).context;
                // UriCallback 2 stores the captured Uri as the image and clears any video Uri.
                UriCallback callback = new UriCallback(host, 2);
                // Without any camera the flow is skipped and the callback receives null. Every
                // UriCallback branch ignores null, so the host stays unchanged.
                if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                    // The launcher and the result callback get the same holder, so both observers
                    // share one slot for this capture.
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
                    // The launcher observes activityAction and the result callback observes
                    // activityResult. Flag 0 is paired here with an image-storing callback, as in
                    // the default branch.
                    FlowUtils.observe((MutableLiveData) components.activityAction, new CaptureIntentLauncher(context, holder, 0));
                    components = ContextExtensionsKt.getComponents(context).remoteClient;
                    FlowUtils.observe((MutableLiveData) components.activityResult, new CaptureResultCallback(callback, holder, 0));
                } else
                    callback.invoke(null);
                return unit;
            }
            case 2: {
                Context context = ((AppServices) host.host.appHolder().holder.services).context;
                // UriCallback 4 passes the result to setVideoUri.
                UriCallback callback = new UriCallback(host, 4);
                if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
                    // Flag 1 appears in both branches whose callback stores a video (this one and
                    // case 6), and flag 0 in both branches that store an image.
                    FlowUtils.observe((MutableLiveData) components.activityAction, new CaptureIntentLauncher(context, holder, 1));
                    components = ContextExtensionsKt.getComponents(context).remoteClient;
                    FlowUtils.observe((MutableLiveData) components.activityResult, new CaptureResultCallback(callback, holder, 1));
                } else
                    callback.invoke(null);
                return unit;
            }
            // Same lookup-then-resource pattern as case 0, using the media picker button key.
            case 3: {
                Localizer localizer = host.host.localizer();
                StringKey key = StringKey.OK;
                String content_description = localizer.lookup("contentDescriptions.mediaPickerButton");
                if (content_description == null) {
                    AppServices appServices = (AppServices) host.host.appHolder().holder.services;
                    content_description = appServices.context.getString(R.string.cd_media_picker_button);
                    Intrinsics.checkNotNullExpressionValue(content_description, "getString(...)");
                }
                return content_description;
            }
            case 4: {
                Localizer localizer = host.host.localizer();
                StringKey key = StringKey.OK;
                String content_description = localizer.lookup("contentDescriptions.attachedImage");
                if (content_description == null) {
                    AppServices appServices = (AppServices) host.host.appHolder().holder.services;
                    content_description = appServices.context.getString(R.string.cd_attached_image);
                    Intrinsics.checkNotNullExpressionValue(content_description, "getString(...)");
                }
                return content_description;
            }
            case 5: {
                Localizer localizer = host.host.localizer();
                StringKey key = StringKey.OK;
                String content_description = localizer.lookup("contentDescriptions.attachedVideo");
                if (content_description == null) {
                    AppServices appServices = (AppServices) host.host.appHolder().holder.services;
                    content_description = appServices.context.getString(R.string.cd_attached_video);
                    Intrinsics.checkNotNullExpressionValue(content_description, "getString(...)");
                }
                return content_description;
            }
            case 6: {
                Context context = ((AppServices) host.host.appHolder().holder.services).context;
                // Same flow as case 2 but with UriCallback 3. Since 3 and 4 both end in
                // setVideoUri, the two cases differ only in the callback instance.
                UriCallback callback = new UriCallback(host, 3);
                if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
                    FlowUtils.observe((MutableLiveData) components.activityAction, new CaptureIntentLauncher(context, holder, 1));
                    components = ContextExtensionsKt.getComponents(context).remoteClient;
                    FlowUtils.observe((MutableLiveData) components.activityResult, new CaptureResultCallback(callback, holder, 1));
                } else
                    callback.invoke(null);
                return unit;
            }
            default: {
                // Reached by caseId 7 from DialogChoiceListener. It matches case 1 except that it
                // uses UriCallback 5, which stores the result as the image just as UriCallback 2
                // does.
                Context context = ((AppServices) host.host.appHolder().holder.services).context;
                UriCallback callback = new UriCallback(host, 5);
                if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
                    FlowUtils.observe((MutableLiveData) components.activityAction, new CaptureIntentLauncher(context, holder, 0));
                    components = ContextExtensionsKt.getComponents(context).remoteClient;
                    FlowUtils.observe((MutableLiveData) components.activityResult, new CaptureResultCallback(callback, holder, 0));
                } else
                    callback.invoke(null);
                return unit;
            }
        }
    }
}
