/*
 * Wraps revokeConsent as a suspend block over one ArticleConsent. The consent is its only captured
 * value: copy binds it to a new completion, and call hands it with the continuation to
 * RevokeConsentContinuationKt.revokeConsent and returns that call's result.
 */
package app.article4;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The launched block of ArticleConsent.setConsent(false): runs revokeConsent (RevokeConsentContinuation.kt).
 */
public final class RevokeConsentContinuation extends SuspendCallBlock {
    public final ArticleConsent consent;

    public RevokeConsentContinuation(ArticleConsent consent, Continuation continuation) {
        super(continuation);
        this.consent = consent;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new RevokeConsentContinuation(consent, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return RevokeConsentContinuationKt.revokeConsent(consent, continuation);
    }
}
