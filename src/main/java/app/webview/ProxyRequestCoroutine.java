/*
 * Holds the web view client and the URL of a proxied request for a suspendable block. Call passes
 * both, with its continuation, to the top-level ProxyRequestCoroutine function and returns its
 * result unchanged.
 */
package app.webview;

import coroutines.SuspendCallBlock;
import okhttp3.HttpUrl;
import kotlin.coroutines.Continuation;

/**
 * The block PluginWebViewClient launches for a proxied request: runs ProxyRequestCoroutine.kt.
 */
public final class ProxyRequestCoroutine extends SuspendCallBlock {
    public final PluginWebViewClient client;
    public final HttpUrl url;

    public ProxyRequestCoroutine(PluginWebViewClient client, HttpUrl url, Continuation continuation) {
        super(continuation);
        this.client = client;
        this.url = url;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        // Keeps the same client and URL, so the copy runs against the same request under the new
        // completion.
        return new ProxyRequestCoroutine(client, url, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return ProxyRequestCoroutineKt.ProxyRequestCoroutine(client, url, continuation);
    }
}
