/*
 * Wraps sendStateOneCoroutine as a suspend block over an interceptor and a URL string. copy binds
 * both to a new completion, and call forwards them in that order, with the continuation last, to
 * SendStateOneCoroutineKt.
 */
package app.article4;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The launched block of the media-link action of WebViewInterceptor.routeUrl: runs sendStateOneCoroutine (SendStateOneCoroutine.kt).
 */
public final class SendStateOneCoroutine extends SuspendCallBlock {
    public final WebViewInterceptor interceptor;
    /**
     * The link is kept as a plain string, and the Kotlin function receives it unchanged.
     */
    public final String url;

    public SendStateOneCoroutine(WebViewInterceptor interceptor, String url, Continuation continuation) {
        super(continuation);
        this.interceptor = interceptor;
        this.url = url;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new SendStateOneCoroutine(interceptor, url, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return SendStateOneCoroutineKt.sendStateOneCoroutine(interceptor, url, continuation);
    }
}
