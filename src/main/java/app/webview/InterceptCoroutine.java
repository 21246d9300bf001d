/*
 * Holds the web view client and the intercepted URL for a suspendable block. Call passes both,
 * with its continuation, to the top-level InterceptCoroutine function and returns that function's
 * result.
 */
package app.webview;

import coroutines.SuspendCallBlock;
import okhttp3.HttpUrl;
import kotlin.coroutines.Continuation;

/**
 * The block PluginWebViewClient launches for an intercepted URL: runs InterceptCoroutine.kt.
 */
public final class InterceptCoroutine extends SuspendCallBlock {
    public final PluginWebViewClient client;
    public final HttpUrl url;

    public InterceptCoroutine(PluginWebViewClient client, HttpUrl url, Continuation continuation) {
        super(continuation);
        this.client = client;
        this.url = url;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        // The new block keeps the same client and URL; only the completion changes.
        return new InterceptCoroutine(client, url, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return InterceptCoroutineKt.InterceptCoroutine(client, url, continuation);
    }
}
