/*
 * Wraps launchRequestCoroutine as a suspend block holding an interceptor, a URL string and an
 * HttpUrl. copy binds all three to a new completion, and call forwards them with the continuation
 * to LaunchRequestCoroutineKt.
 */
package app.article4;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The launched block of the link request of WebViewInterceptor.routeUrl: runs launchRequestCoroutine (LaunchRequestCoroutine.kt).
 */
public final class LaunchRequestCoroutine extends SuspendCallBlock {
    public final WebViewInterceptor interceptor;
    public final String url;
    public final okhttp3.HttpUrl settings;

    public LaunchRequestCoroutine(WebViewInterceptor interceptor, String url, okhttp3.HttpUrl settings, Continuation continuation) {
        super(continuation);
        this.interceptor = interceptor;
        this.url = url;
        this.settings = settings;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new LaunchRequestCoroutine(interceptor, url, settings, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        // The Kotlin function takes the URL first and the interceptor second, the reverse of this
        // constructor's order, so keep the two orders apart when changing either signature.
        return LaunchRequestCoroutineKt.launchRequestCoroutine(url, interceptor, settings, continuation);
    }
}
