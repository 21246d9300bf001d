package app.webview;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app's content URI for one of its files, as the download listener shares an already
 * downloaded file: androidx FileProvider under the authority the manifest declares for it.
 */
public final class FileProvider {
    /** The provider's authority (AndroidManifest.xml), as the other callers pass it to getUriForFile. */
    public static final String AUTHORITY = "com.renmetix.androidcore.fileprovider";

    private FileProvider() {
    }

    public static Uri d(Context context, File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, AUTHORITY, file);
    }
}
