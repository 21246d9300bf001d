/*
 * Keeps the suspension state of PollBlock.buildItems, with a label, the latest result and slots
 * for a PollBlock, a ContentTypeResolver and a BooleanObservable; resuming re-enters
 * buildItems(false, this).
 */
package app.poll;

import content.ContentTypeResolver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.observable.BooleanObservable;

public final class LoadProfilesContinuation extends ContinuationImpl {
    public Object result;
    public final PollBlock this$0;
    public int label;
    public PollBlock model;
    public ContentTypeResolver cache;
    public BooleanObservable dataStore;

    public LoadProfilesContinuation(PollBlock pollBlock, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pollBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this continuation as a resumption before it is handed
        // back.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildItems(false, this);
    }
}
