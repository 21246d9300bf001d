/*
 * Saves the suspended state of ChunkDispatcher.prefetch: k records the resumed result, sets the
 * sign bit of state, and re-enters prefetch with itself.
 */
package app.coroutine;

public final class ReadContinuation extends jb.ContinuationImpl {
    /**
     * lastSource and offset are slots the callee fills; k leaves them untouched.
     */
    public ChunkDispatcher lastSource;
    public long offset;
    public Object result;
    public final ChunkDispatcher source;
    public int state;

    public ReadContinuation(ChunkDispatcher chunkDispatcher, hb.Continuation continuation) {
        super(continuation);
        this.source = chunkDispatcher;
    }

    @Override // jb.ContinuationImpl
    public final Object k(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.prefetch(0L, this);
    }
}
