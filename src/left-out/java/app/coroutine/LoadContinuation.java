/*
 * Saves the suspended state of EglWindowSurface.resolveOffset: k records the resumed result, sets
 * the sign bit of state, and calls resolveOffset again with itself.
 */
package app.coroutine;

import app.egl.EglWindowSurface;

public final class LoadContinuation extends jb.ContinuationImpl {
    public Object result;
    public int state;
    public final EglWindowSurface source;

    public LoadContinuation(EglWindowSurface eglWindowSurface, hb.Continuation continuation) {
        super(continuation);
        this.source = eglWindowSurface;
    }

    @Override // jb.ContinuationImpl
    public final Object k(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Zero is passed for the offset; the call carries this object instead.
        return this.source.resolveOffset(0L, this);
    }
}
