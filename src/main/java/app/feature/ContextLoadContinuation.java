/*
 * Continuation frame for ProfileCollectionFeature.loadProfileCollection that holds a ContextNode
 * across suspension. On resume it stores the result, sets the top bit of labelBits and re-enters
 * that method with a null argument.
 */
package app.feature;

import app.channels.ContextNode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextLoadContinuation extends ContinuationImpl {
    public ContextNode feature;
    public Object input;
    public int labelBits;
    public final ProfileCollectionFeature owner;

    public ContextLoadContinuation(ProfileCollectionFeature owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input1) {
        this.input = input1;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.loadProfileCollection(null, this);
    }
}
