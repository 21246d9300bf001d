package app.article4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launched block of ArticleConsent.setConsent(true): runs giveConsent (GiveConsentContinuation.kt) on the launching scope.
 */
public final class GiveConsentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleConsent consent;
    private int label;

    public GiveConsentContinuation(ArticleConsent consent, Continuation continuation) {
        super(2, continuation);
        this.consent = consent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GiveConsentContinuation(consent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GiveConsentContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = GiveConsentContinuationKt.giveConsent(consent, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
