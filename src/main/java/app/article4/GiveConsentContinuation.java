/*
 * Wraps giveConsent as a suspend block over one ArticleConsent. The consent is its only captured
 * value: copy binds it to a new completion, and call hands it with the continuation to
 * GiveConsentContinuationKt.giveConsent and returns that call's result.
 */
package app.article4;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The launched block of ArticleConsent.setConsent(true): runs giveConsent (GiveConsentContinuation.kt) on the launching scope.
 */
public final class GiveConsentContinuation extends SuspendCallBlock {
    public final ArticleConsent consent;

    public GiveConsentContinuation(ArticleConsent consent, Continuation continuation) {
        super(continuation);
        this.consent = consent;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new GiveConsentContinuation(consent, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return GiveConsentContinuationKt.giveConsent(consent, continuation);
    }
}
