/*
 * Handles the login redirect URI. When the URI carries a code query parameter, the continuation
 * held in resultChannel.target resumes with Pair(code, magazine), where magazine may be null.
 * Without a code, nothing is resumed.
 */
package app.imageload;

import android.net.Uri;

import app.events.UriSelectionListener;
import app.ui.binding.AppLockManager;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public final class DeepLinkHandler implements UriSelectionListener {
    public final AppLockManager resultChannel;

    public DeepLinkHandler(AppLockManager resultChannel) {
        this.resultChannel = resultChannel;
    }

    @Override
    public final void onUriSelected(Uri uri) {
        String code = uri.getQueryParameter("code");
        String magazine = uri.getQueryParameter("magazine");
        if (code != null) {
            ((Continuation) resultChannel.target).resumeWith(new Pair(code, magazine));
            return;
        }
        uri.toString();
    }
}
