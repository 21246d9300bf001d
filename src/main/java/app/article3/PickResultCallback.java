/*
 * Handles picker results for request code 2 and passes the chosen URIs to the callback, first
 * taking a persistable read permission on each one so access persists across restarts. The
 * constructor used fixes the mode: the plain one reads a single URI from the intent data, the
 * SinglePickContract one delivers a one-element list, and the MultiplePickContract one delivers
 * every picked URI. The contract arguments are not stored; parsing goes through the static
 * parseResult methods.
 */
package app.article3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.events.ActivityResultListener;
import app.gallery.MultiplePickContract;
import kotlin.collections.CollectionsKt;
import app.picker.SinglePickContract;

import kotlin.jvm.functions.Function1;

public final class PickResultCallback implements ActivityResultListener {
    public final int mode;

    public final Function1 callback;
    public final Context context;

    public PickResultCallback(Context context, Function1 callback) {
        this.mode = 0;
        this.callback = callback;
        this.context = context;
    }

    public PickResultCallback(SinglePickContract contract, Context context, Function1 callback) {
        this.mode = 1;
        this.context = context;
        this.callback = callback;
    }

    public PickResultCallback(MultiplePickContract contract, Function1 callback, Context context) {
        this.mode = 2;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (mode) {
            case 0:
                {
                    Function1 callback = this.callback;
                    Uri uri = null;
                    // Mode 0 sends null for a cancelled pick or for any other request code, but a
                    // successful result with no data URI calls nothing at all.
                    if (requestCode == 2 && resultCode == -1) {
                        if (data != null) {
                            uri = data.getData();
                        }
                        if (uri != null) {
                            // Flag 1 asks only for persistent read access, not write.
                            context.getContentResolver().takePersistableUriPermission(uri, 1);
                            callback.invoke(uri);
                        }
                    } else {
                        callback.invoke(null);
                    }
                    return;
                }
            case 1:
                // Other request codes are ignored, and a null parse result leaves the callback
                // uncalled.
                if (requestCode == 2) {
                    Uri uri = SinglePickContract.parseResult(data, resultCode);
                    if (uri != null) {
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                        this.callback.invoke(CollectionsKt.listOf(uri));
                    }
                }
                return;
            default:
                if (requestCode == 2) {
                    Iterable uris = MultiplePickContract.parseResult(data, resultCode);
                    for (Uri uri : (Iterable<Uri>) uris) {
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                    }
                    // Passes on the whole parsed collection, even when it is empty, after
                    // permission has been taken on every element.
                    this.callback.invoke(uris);
                }
                return;
        }
    }
}
