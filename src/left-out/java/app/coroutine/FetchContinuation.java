/*
 * Saves the suspended state of EglWindowSurface.resolveTimestamp: k records the resumed result,
 * sets the sign bit of state, and calls resolveTimestamp again with itself.
 */
package app.coroutine;

import app.egl.EglWindowSurface;

public final class FetchContinuation extends jb.ContinuationImpl {
    public Object result;
    public int state;
    public final EglWindowSurface source;

    public FetchContinuation(EglWindowSurface eglWindowSurface, hb.Continuation continuation) {
        super(continuation);
        this.source = eglWindowSurface;
    }

    @Override // jb.ContinuationImpl
    public final Object k(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Zeros are passed for both numbers; the call carries this object instead.
        return this.source.resolveTimestamp(0L, 0L, this);
    }
}
