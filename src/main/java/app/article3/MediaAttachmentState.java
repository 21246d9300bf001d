/*
 * Holds the media attached to a form as observables that bindings watch: photo, document, image
 * and video URIs, plus video and uploading flags. showPicker opens one of three option menus
 * depending on allowMultiple and selectedOnly. A chosen URI comes back through handleSelectedUri
 * or setVideoUri. Image and video changes go through setMediaValue, which emits the value and
 * marks the state dirty. It also deletes the old file when uriChanged is set. Some observables are
 * exposed a second time under the names other bindings read.
 */
package app.article3;

import android.content.ContentResolver;
import android.net.Uri;
import android.view.View;

import app.channels.ContextNode;
import app.core2.AppServices;
import app.util.FlowUtils;
import app.media.VideoFileUtilsKt;
import app.menus.MediaPickerMenus;
import app.observable.BooleanObservable;
import androidx.databinding.ObservableField;
import app.style.CardStyleResolver;
import app.style.IconType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class MediaAttachmentState {
    /**
     * Set to true whenever a URI is emitted or cleared; nothing in this class sets it back to
     * false.
     */
    public boolean dirty;
    /**
     * True after setVideoUri and false after handleSelectedUri. While it is true, setMediaValue
     * deletes the replaced URI's cached file.
     */
    public boolean uriChanged;
    public final boolean allowMultiple;
    public final boolean selectedOnly;
    public final ContextNode host;
    public final BooleanObservable photoUri;
    public final BooleanObservable documentUri;
    public final BooleanObservable imageUri;
    public final BooleanObservable videoUri;
    public final BooleanObservable isVideo;
    public final BooleanObservable isUploading;
    public final Lazy lazyState;

    public MediaAttachmentState(ContextNode host, CardStyleResolver cardStyle, int attachmentLimit) {
        // With these fixed values (true, false), showPicker always takes its first branch and
        // offers pickerOptions.
        this.allowMultiple = true;
        this.selectedOnly = false;
        this.host = host;
        IconType.ADD_IMAGE.resolve();
        IconType.PLAY.resolve();
        IconType.PAUSE.resolve();
        this.photoUri = new BooleanObservable();
        this.documentUri = new BooleanObservable();
        this.imageUri = new BooleanObservable();
        this.videoUri = new BooleanObservable();
        Boolean initialValue = Boolean.FALSE;
        // Both flags start false and the four URI observables start empty, so hasAnyMedia is false
        // for a new state.
        this.isVideo = new BooleanObservable(initialValue);
        this.isUploading = new BooleanObservable(initialValue);
        LazyKt.lazy(new MediaPickerLambda(this, 0));
        this.lazyState = LazyKt.lazy(new MediaPickerLambda(this, 3));
        this.description = this.lazyState;
        this.uri = this.imageUri;
        this.url = this.photoUri;
        this.localUri = this.imageUri;
        LazyKt.lazy(new MediaPickerLambda(this, 4));
        LazyKt.lazy(new MediaPickerLambda(this, 5));
    }

    /**
     * True when any of the four URI observables holds a value. The isVideo and isUploading flags
     * do not count.
     */
    public final boolean hasAnyMedia() {
        if (photoUri.getValue() == null && imageUri.getValue() == null) {
            if (documentUri.getValue() == null && videoUri.getValue() == null) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    public final void showPicker(View view) {
        ContextNode context = host;
        // Each menu gets its hasAnyMedia result and is paired with DialogChoiceListener kind 0, 1
        // or 2, in the order of the three branches.
        if (allowMultiple && !selectedOnly) {
            DialogChoiceListener dialogChoice = new DialogChoiceListener(this, 0);
            context.getPreferences().showMenu(MediaPickerMenus.pickerOptions(context.getSessionState(), hasAnyMedia()), dialogChoice);
            return;
        }
        if (allowMultiple && selectedOnly) {
            DialogChoiceListener dialogChoice3 = new DialogChoiceListener(this, 1);
            context.getPreferences().showMenu(MediaPickerMenus.selectedPickerOptions(context.getSessionState(), hasAnyMedia()), dialogChoice3);
            return;
        }
        DialogChoiceListener dialogChoice2 = new DialogChoiceListener(this, 2);
        context.getPreferences().showMenu(MediaPickerMenus.singlePickerOptions(context.getSessionState(), hasAnyMedia()), dialogChoice2);
    }

    public final void handleSelectedUri(Uri uri) {
        AppServices appServices = (AppServices) host.getRootContext().servicesHolder.services;
        ContentResolver contentResolver = appServices.context.getContentResolver();
        // The MIME type picks the slot. video/mp4 fills videoUri and clears imageUri; image/jpeg
        // does the reverse. A type such as application/pdf changes no URI but still resets
        // isUploading and uriChanged and sets dirty. A null type changes nothing.
        String str = contentResolver.getType(uri);
        if (str != null) {
            boolean videoMime = StringsKt.startsWith(str, "video", false);
            BooleanObservable videoUriLocal = videoUri;
            BooleanObservable imageUriLocal = imageUri;
            BooleanObservable isVideoLocal = isVideo;
            if (videoMime) {
                isVideoLocal.setValue(Boolean.TRUE);
                setMediaValue(uri, videoUriLocal);
                setMediaValue(null, imageUriLocal);
            } else if (StringsKt.startsWith(str, "image", false)) {
                isVideoLocal.setValue(Boolean.FALSE);
                setMediaValue(null, videoUriLocal);
                setMediaValue(uri, imageUriLocal);
            }
            isUploading.setValue(Boolean.FALSE);
            // The reset comes after the emits, so an old file left by an earlier setVideoUri is
            // deleted above before the flag clears.
            uriChanged = false;
            dirty = true;
        }
    }

    public final void setVideoUri(Uri uri) {
        // Sets uriChanged afterwards, so this new URI counts as a file this state created and is
        // deleted when replaced. The old image or video is deleted here only if an earlier
        // setVideoUri left the flag true.
        isVideo.setValue(Boolean.TRUE);
        Boolean isUploadingObj = Boolean.FALSE;
        BooleanObservable isUploadingLocal = this.isUploading;
        isUploadingLocal.setValue(isUploadingObj);
        isUploadingLocal.setValue(isUploadingObj);
        setMediaValue(uri, videoUri);
        setMediaValue(null, imageUri);
        uriChanged = true;
    }

    /**
     * photoUri and documentUri are emitted only when set and never get file cleanup. Image and
     * video go through setMediaValue, which always emits and sets dirty, so this method always
     * leaves dirty true. uriChanged and isUploading are left as they were.
     */
    public final void clearMedia() {
        BooleanObservable photoUriLocal = photoUri;
        if (photoUriLocal.getValue() != null) {
            FlowUtils.emit(photoUriLocal, null);
            dirty = true;
        }
        setMediaValue(null, imageUri);
        BooleanObservable documentUriLocal = documentUri;
        if (documentUriLocal.getValue() != null) {
            FlowUtils.emit(documentUriLocal, null);
            dirty = true;
        }
        setMediaValue(null, videoUri);
        isVideo.setValue(Boolean.FALSE);
    }

    public final void setMediaValue(Uri uri, BooleanObservable field) {
        Uri oldUri = (Uri) field.getValue();
        // A replaced file that this state created itself is removed.
        if (oldUri != null && uriChanged) {
            VideoFileUtilsKt.clearCache(((AppServices) host.getRootContext().servicesHolder.services).context, oldUri);
        }
        // The emit happens after the optional delete and runs even when the value is unchanged.
        // dirty is set unconditionally.
        FlowUtils.emit(field, uri);
        dirty = true;
    }

    // The attachment as the avatar row binding (ChannelRowBinding) reads it: description is the
    // picker button's content description (lazyState, MediaPickerLambda kind 3), uri the picked
    // image (imageUri, set through UriCallback), url the current picture's URL (photoUri, which
    // UserProfileItem fills with the profile image URL).
    public final Lazy description;
    public final BooleanObservable uri;
    public final BooleanObservable url;
    // The picked image under the name the profile card binding (ContentCellBinding) observes.
    public final BooleanObservable localUri;

    // The picker under the name the group properties screen calls (NewGroupPropertiesAction).
    public final void chooseImage(View view) {
        showPicker(view);
    }
}
