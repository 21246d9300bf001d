/*
 * Holds the chrome client and the URL of the window to open. Call forwards them, with its
 * continuation, to the top-level OpenWindowCoroutine function and returns whatever it gives back.
 */
package app.webview;

import coroutines.SuspendCallBlock;
import okhttp3.HttpUrl;
import kotlin.coroutines.Continuation;

/**
 * The block PluginWebChromeClient launches to open a new window: runs OpenWindowCoroutine.kt.
 */
public final class OpenWindowCoroutine extends SuspendCallBlock {
    public final PluginWebChromeClient client;
    public final HttpUrl url;

    public OpenWindowCoroutine(PluginWebChromeClient client, HttpUrl url, Continuation continuation) {
        super(continuation);
        this.client = client;
        this.url = url;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        // The rebuilt block wraps the given completion but keeps this block's client and URL.
        return new OpenWindowCoroutine(client, url, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return OpenWindowCoroutineKt.OpenWindowCoroutine(client, url, continuation);
    }
}
