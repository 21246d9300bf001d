package app.auth2;

import app.messaging.AuthRepository;

/**
 * Holds the resume state for a suspended refresh call.
 */
public final class ContinuationWithFlag extends jb.c_2 {
    public Object result;
    public int state;
    public final AuthRepository owner;

    public ContinuationWithFlag(AuthRepository authRepository, jb.c_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering refresh with false and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
