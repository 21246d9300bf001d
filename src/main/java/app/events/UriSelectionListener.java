/*
 * Single-method callback that receives a selected Uri.
 */
package app.events;

import android.net.Uri;

public interface UriSelectionListener {
    void onUriSelected(Uri uri);
}
