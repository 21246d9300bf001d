/*
 * Holds a suspended call's saved source, scope, result and label; on resumption invokeSuspend
 * stores the result, sets labelBits' top bit and re-enters d_2.H with this object.
 */
package app.config;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Tc.a_2 source;
    public jb.j scope;
    public Object result;
    public int labelBits;

    public RefreshContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return com.bumptech.glide.d_2.H(null, null, this);
    }
}
