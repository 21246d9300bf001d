/*
 * Wraps reloadPlayer as a suspend block over an interceptor and an id string. copy binds both to a
 * new completion, and call forwards them in that order, with the continuation last, to
 * ReloadPlayerContinuationKt.reloadPlayer and returns its result.
 */
package app.article4;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The launched block of the page-action link of WebViewInterceptor.routeUrl (addAgendaItemToCalendar with an id):
 * runs reloadPlayer (ReloadPlayerContinuation.kt).
 */
public final class ReloadPlayerContinuation extends SuspendCallBlock {
    public final WebViewInterceptor interceptor;
    /**
     * The id is taken from the page-action link and passed on as it is.
     */
    public final String id;

    public ReloadPlayerContinuation(WebViewInterceptor interceptor, String id, Continuation continuation) {
        super(continuation);
        this.interceptor = interceptor;
        this.id = id;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new ReloadPlayerContinuation(interceptor, id, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return ReloadPlayerContinuationKt.reloadPlayer(interceptor, id, continuation);
    }
}
