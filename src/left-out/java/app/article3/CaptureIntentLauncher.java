package app.article3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.activity.BaseActivity;
import app.article3.ActivityLauncher;
import app.events.MediaUtils;
import app.events.MediaUtilsCompanion;

import java.io.File;
import java.io.IOException;

import tb.w_2;

/**
 * Builds and starts the camera intent. Mode 0 captures an image; any other mode captures a video.
 */
public final class CaptureIntentLauncher implements ActivityLauncher {
    public final int mode;

    public final Context context;
    public final w_2 uriRef;

    public CaptureIntentLauncher(Context context, w_2 uriRef, int mode) {
        this.mode = mode;
        this.context = context;
        this.uriRef = uriRef;
    }

    @Override
    public final void launch(BaseActivity activity) {
        int mode = this.mode;
        w_2 uriRef = this.uriRef;
        File file = null;
        Context context = this.context;
        switch (mode) {
            case 0:
                {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // If no app handles the intent, nothing starts and uriRef is left untouched.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        try {
                            file = MediaUtils.createImageFile(context);
                        } catch (IOException e) {}
                        // If the output file cannot be created, the intent still starts, but with
                        // no output extra and with uriRef not updated.
                        if (file != null) {
                            Uri uri = FileProvider.d(activity, file);
                            // The Uri stored for the result listener is the same one handed to the
                            // camera app as output.
                            uriRef.l = uri;
                            intent.putExtra("output", uri);
                        }
                        // Request code 1 must match the check in CaptureResultCallback.
                        activity.startActivityForResult(intent, 1);
                    }
                    return;
                }
            default:
                {
                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                    // A videoQuality extra of 0 requests low quality.
                    intent.putExtra("android.intent.extra.videoQuality", 0);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        try {
                            MediaUtilsCompanion companion = MediaUtils.Companion;
                            File tempFile = File.createTempFile("video", ".mp4", MediaUtils.getCacheDir(context));
                            file = tempFile;
                        } catch (IOException e) {}
                        if (file != null) {
                            Uri uri = FileProvider.d(activity, file);
                            uriRef.l = uri;
                            intent.putExtra("output", uri);
                        }
                        activity.startActivityForResult(intent, 1);
                    }
                    return;
                }
        }
    }
}
