/*
 * Opens the system document picker (ACTION_OPEN_DOCUMENT) from the given activity for images,
 * videos or both, using request code 2, the code that PickResultCallback checks for.
 */
package app.article3;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import app.events.ResultCallback;

import java.util.ArrayList;

public final class DocumentPickerLauncher implements ResultCallback {
    public final boolean includeImages;
    public final boolean includeVideos;
    public final Context context;

    public DocumentPickerLauncher(boolean includeImages, boolean includeVideos, Context context) {
        this.includeImages = includeImages;
        this.includeVideos = includeVideos;
        this.context = context;
    }

    @Override
    public final void onResult(AppCompatActivity activity) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        // With both flags false the list stays empty, and the MIME types extra becomes an empty
        // array.
        ArrayList mimeTypes = new ArrayList<>();
        if (includeImages) {
            mimeTypes.add("image/*");
        }
        if (includeVideos) {
            mimeTypes.add("video/*");
        }
        intent.setType(eb.o_2.w0(mimeTypes, " ", null, null, null, 62));
        intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes.toArray(new String[0]));
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which grants read access to the picked
        // document.
        intent.addFlags(1);
        // Nothing starts when no app handles the intent, so this call then never produces a result
        // for request code 2.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 2);
        }
    }
}
