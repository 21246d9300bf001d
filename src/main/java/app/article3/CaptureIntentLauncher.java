/*
 * Launches the system camera from the given activity, for a photo in mode 0 or a video in any
 * other mode, and directs the output into a new temporary file exposed through the app's
 * FileProvider. The content URI of that file is written into the shared uriRef before the activity
 * starts, which is how CaptureResultCallback later learns where the capture went. Both branches
 * use request code 1, the code that CaptureResultCallback checks for.
 */
package app.article3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;
import app.events.ResultCallback;
import app.events.MediaUtils;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Ref;

public final class CaptureIntentLauncher implements ResultCallback {
    public final int mode;

    public final Context context;
    public final Ref.ObjectRef uriRef;

    public CaptureIntentLauncher(Context context, Ref.ObjectRef uriRef, int mode) {
        this.mode = mode;
        this.context = context;
        this.uriRef = uriRef;
    }

    @Override
    public final void onResult(AppCompatActivity activity) {
        int mode = this.mode;
        Ref.ObjectRef uriRef = this.uriRef;
        File file = null;
        Context context = this.context;
        switch (mode) {
            case 0:
                {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // Starts only when some app handles the capture action; otherwise it returns
                    // without launching and without touching uriRef.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        try {
                            // An IOException is swallowed and leaves file null; the intent is then
                            // still started, but with no "output" extra, and uriRef keeps its null
                            // element.
                            file = MediaUtils.createTempImageFile(context);
                        } catch (IOException e) {}
                        if (file != null) {
                            Uri uri = FileProvider.getUriForFile(activity, "com.renmetix.androidcore.fileprovider", file);
                            uriRef.element = uri;
                            // "output" is the MediaStore output extra, which tells the camera app
                            // to write into this URI.
                            intent.putExtra("output", uri);
                        }
                        activity.startActivityForResult(intent, 1);
                    }
                    return;
                }
            default:
                {
                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                    // The MediaStore video quality extra, where 0 asks for low quality and 1 for
                    // high.
                    intent.putExtra("android.intent.extra.videoQuality", 0);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        try {
                            // File.createTempFile names the file "video", then random characters,
                            // then ".mp4", inside the media cache directory.
                            File tempFile = File.createTempFile("video", ".mp4", MediaUtils.getMediaCacheDir(context));
                            file = tempFile;
                        } catch (IOException e) {}
                        if (file != null) {
                            Uri uri = FileProvider.getUriForFile(activity, "com.renmetix.androidcore.fileprovider", file);
                            uriRef.element = uri;
                            intent.putExtra("output", uri);
                        }
                        activity.startActivityForResult(intent, 1);
                    }
                    return;
                }
        }
    }
}
