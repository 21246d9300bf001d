/*
 * Continuation for AuthRepository.submitAuthCode. When resumed, it saves the result, sets the sign
 * bit of state, and calls submitAuthCode again with a null argument and itself as the
 * continuation.
 */
package app.auth2;

import app.imageload.AuthRepository;

public final class ContinuationWithResult extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthRepository callee;
    public Object result;
    public int state;
    public final AuthRepository owner;

    public ContinuationWithResult(AuthRepository authRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.submitAuthCode(null, this);
    }
}
