/*
 * Continuation for AuthRepository.refreshSession. When resumed, it stores the result, sets the
 * sign bit of state, and calls refreshSession(false, this) again so the method can continue from
 * its saved state.
 */
package app.auth2;

import app.imageload.AuthRepository;

public final class ContinuationWithFlag extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final AuthRepository owner;

    public ContinuationWithFlag(AuthRepository authRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshSession(false, this);
    }
}
