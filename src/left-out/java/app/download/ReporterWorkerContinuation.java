/*
 * Holds the state of a suspended ReporterWorker.uploadMedia call: the saved worker, value, two
 * refs and text, the result delivered on resumption, and a state label.
 */
package app.download;

import com.renmetix.androidcore.engine.workers.ReporterWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import lang.CommentRef;

public final class ReporterWorkerContinuation extends ContinuationImpl {
    public ReporterWorker savedWorker;
    public Object savedValue;
    public CommentRef firstRef;
    public String savedText;
    public CommentRef secondRef;
    public Object result;
    public int label;
    public final ReporterWorker worker;

    public ReporterWorkerContinuation(ReporterWorker reporterWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = reporterWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that flags a
        // resumed call. uploadMedia is then re-entered with null for its two other arguments and
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ReporterWorker.uploadMedia(this.worker, null, null, this);
    }
}
