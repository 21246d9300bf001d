/*
 * Continuation for MessengerWorker.doWork. It stores the delivered result, sets label's sign bit
 * to flag a resumption under the Kotlin coroutine convention, and re-enters doWork with itself.
 */
package app.download;

import com.renmetix.androidcore.engine.workers.MessengerWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessengerWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessengerWorker worker;

    public MessengerWorkerContinuation(MessengerWorker messengerWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = messengerWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
