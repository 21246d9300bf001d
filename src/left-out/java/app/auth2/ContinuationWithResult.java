package app.auth2;

import app.messaging.AuthRepository;

/**
 * Holds the resume state for a suspended fetch call.
 */
public final class ContinuationWithResult extends jb.c_2 {
    public AuthRepository callee;
    public Object result;
    public int state;
    public final AuthRepository owner;

    public ContinuationWithResult(AuthRepository authRepository, jb.c_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this state as resumed, then fetch is re-entered with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
