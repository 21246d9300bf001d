package app.article3;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Receives a single Uri or null; caseId chooses how the screen stores it. A null uri is always
 * ignored and Unit returned.
 */
public final class UriCallback
        implements Function1 {

    public final int caseId;
    public final SurveyScreen host;

    public UriCallback(SurveyScreen host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = caseId;
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                if (uri != null)
                    host.onMediaPicked(uri);
                return Unit.INSTANCE;
            case 1:
                if (uri != null)
                    host.onMediaPicked(uri);
                return Unit.INSTANCE;
            case 2:
                if (uri != null) {
                    SurveyScreen screen = host;
                    // Flags are reset before the holders are swapped, and uriChanged is set last
                    // so the screen state is updated before it is marked changed.
                    screen.isVideo.set(false);
                    screen.isUploading.set(false);
                    // Clears the holder tied to videoUri, then stores the new uri against
                    // imageUri.
                    screen.setVideoHolder(null, screen.videoUri);
                    screen.setVideoHolder(uri, screen.imageUri);
                    screen.uriChanged = true;
                }
                return Unit.INSTANCE;
            case 3:
                if (uri != null)
                    host.setImageUri(uri);
                return Unit.INSTANCE;
            case 4:
                if (uri != null)
                    host.setImageUri(uri);
                return Unit.INSTANCE;
            case 5:
                if (uri != null) {
                    SurveyScreen screen = host;
                    screen.isVideo.set(false);
                    screen.isUploading.set(false);
                    screen.setVideoHolder(null, screen.videoUri);
                    screen.setVideoHolder(uri, screen.imageUri);
                    screen.uriChanged = true;
                }
                return Unit.INSTANCE;
            // Covers caseId 6 and any other value.
            default:
                SurveyScreen screen = host;
                if (uri != null)
                    screen.onMediaPicked(uri);
                return Unit.INSTANCE;
        }
    }
}
