/*
 * Receives a Uri that was chosen or captured for a MediaAttachmentState and stores it according to
 * caseId. Every branch ignores a null Uri, so a cancelled or unavailable pick changes nothing.
 * Cases 0, 1 and the default hand the Uri to handleSelectedUri, cases 3 and 4 hand it to
 * setVideoUri, and cases 2 and 5 write it directly as the image.
 */
package app.article3;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UriCallback
        implements Function1 {

    public final int caseId;
    public final MediaAttachmentState host;

    public UriCallback(MediaAttachmentState host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = caseId;
        // The cast lets null through, and each branch below relies on that to skip the update.
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                if (uri != null)
                    host.handleSelectedUri(uri);
                return Unit.INSTANCE;
            case 1:
                if (uri != null)
                    host.handleSelectedUri(uri);
                return Unit.INSTANCE;
            case 2:
                // Marks the media as neither a video nor uploading before swapping the Uri values,
                // then flags the change through uriChanged.
                if (uri != null) {
                    MediaAttachmentState screen = host;
                    screen.isVideo.setValue(Boolean.FALSE);
                    screen.isUploading.setValue(Boolean.FALSE);
                    // Clears videoUri, then stores the new uri in imageUri.
                    screen.setMediaValue(null, screen.videoUri);
                    screen.setMediaValue(uri, screen.imageUri);
                    screen.uriChanged = true;
                }
                return Unit.INSTANCE;
            case 3:
                if (uri != null)
                    host.setVideoUri(uri);
                return Unit.INSTANCE;
            case 4:
                if (uri != null)
                    host.setVideoUri(uri);
                return Unit.INSTANCE;
            case 5:
                if (uri != null) {
                    MediaAttachmentState screen = host;
                    screen.isVideo.setValue(Boolean.FALSE);
                    screen.isUploading.setValue(Boolean.FALSE);
                    // Same steps as case 2: clear the video Uri, set the image Uri, then mark the
                    // change.
                    screen.setMediaValue(null, screen.videoUri);
                    screen.setMediaValue(uri, screen.imageUri);
                    screen.uriChanged = true;
                }
                return Unit.INSTANCE;
            // Reached by caseId 6, which DialogChoiceListener uses for its pick option, and by any
            // other unlisted value.
            default:
                MediaAttachmentState screen = host;
                if (uri != null)
                    screen.handleSelectedUri(uri);
                return Unit.INSTANCE;
        }
    }
}
