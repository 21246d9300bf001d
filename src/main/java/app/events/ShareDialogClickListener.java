/*
 * Dialog click handler that passes its URI, file name, MIME type and context to FilterUtils.share.
 */
package app.events;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import app.ui.util.FilterUtils;

public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String fileName;
    public final String mimeType;
    public final Uri uri;

    public ShareDialogClickListener(Uri uri, String fileName, String mimeType, Context context) {
        this.uri = uri;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.context = context;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is not checked, so any button this listener is attached to starts the
        // share.
        FilterUtils.share(this.uri, this.fileName, this.mimeType, this.context);
    }
}
