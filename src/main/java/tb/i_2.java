package tb;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl as the shrunk code extends it: the constructor takes
 * (arity, flags, owner, receiver, name, signature) and the bound receiver is read as field m.
 */
public abstract class i_2 extends FunctionReferenceImpl {
    public final Object m;

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.m = receiver;
    }
}
