/*
 * Saves the suspended state of ChunkDispatcher.readChunk: k records the resumed result, sets the
 * sign bit of state, and re-enters readChunk with itself.
 */
package app.coroutine;

public final class SeekContinuation extends jb.ContinuationImpl {
    /**
     * lastSource, length and offset are slots the callee fills; k never writes them.
     */
    public ChunkDispatcher lastSource;
    public long length;
    public long offset;
    public Object result;
    public final ChunkDispatcher source;
    public int state;

    public SeekContinuation(ChunkDispatcher chunkDispatcher, hb.Continuation continuation) {
        super(continuation);
        this.source = chunkDispatcher;
    }

    @Override // jb.ContinuationImpl
    public final Object k(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.readChunk(0L, 0L, this);
    }
}
