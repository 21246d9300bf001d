/*
 * Continuation for PlatformDownloadFileWorker.doWork. It keeps the delivered result and the state
 * label, sets the sign bit to flag a resumed call under the Kotlin coroutine convention, and
 * re-enters doWork with itself.
 */
package app.download;

import com.renmetix.androidcore.engine.workers.PlatformDownloadFileWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlatformDownloadFileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlatformDownloadFileWorker worker;

    public PlatformDownloadFileContinuation(PlatformDownloadFileWorker platformDownloadFileWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = platformDownloadFileWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
