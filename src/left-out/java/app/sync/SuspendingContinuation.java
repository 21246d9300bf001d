/*
 * Holds the state of a suspended EglWindowSurface.syncChannels call between resumptions.
 * invokeSuspend stores the resumed value, flags the label and calls syncChannels again with this
 * same object so the call can continue from where it stopped.
 */
package app.sync;

import app.egl.EglWindowSurface;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.List;

public final class SuspendingContinuation extends ContinuationImpl {


    public Iterable items;

    public Object result;
    public final EglWindowSurface dispatcher;
    public int label ;

    public EglWindowSurface owner;
    public Object previous;
    public Object lastValue;
    public List cachedList;
    public List sectionList;
    public List headerList;
    public List footerList;
    public List articleList;
    public List chunkList;
    public List itemList;
    public List pageList;
    public Collection pendingItems;


    public SuspendingContinuation(EglWindowSurface EglWindowSurface, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher=EglWindowSurface;

    }


    @Override
    public final Object invokeSuspend(Object o) {
        // The resumed value is kept here so syncChannels can read it when it continues.
        this.result = o;
        int i = this.label;
        // Setting the sign bit marks the label as a resumption while keeping the original state
        // number in the low bits.
        this.label=i | Integer.MIN_VALUE;
        return EglWindowSurface.syncChannels(this.dispatcher,null,this);
    }
}
