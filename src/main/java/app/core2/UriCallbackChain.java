/*
 * Wraps a UriSelectionListener so that the pending request in components.uriRequest is cleared to
 * null before the chosen Uri is forwarded.
 */
package app.core2;

import android.net.Uri;

import app.egl.AppComponents;
import app.events.UriSelectionListener;

import androidx.lifecycle.MutableLiveData;

public final class UriCallbackChain implements UriSelectionListener {
    public final AppComponents components;
    public final UriSelectionListener listener;

    public UriCallbackChain(AppComponents components, UriSelectionListener listener) {
        this.components = components;
        this.listener = listener;
    }

    @Override
    public final void onUriSelected(Uri uri) {
        ((MutableLiveData) components.uriRequest).setValue(null);
        listener.onUriSelected(uri);
    }
}
