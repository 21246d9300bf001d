/*
 * Holds a suspended call's result; invokeSuspend stores it, sets labelBits' top bit and re-enters
 * d_2.J with this continuation.
 */
package app.config;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;

    public SyncContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return com.bumptech.glide.d_2.J(this, null);
    }
}
