/*
 * Continuation for ArticleImagesDownloadWorker.doWork. It keeps the last delivered result and the
 * state label, sets label's sign bit on resumption as the Kotlin coroutine convention for a
 * resumed call, then re-enters doWork with itself.
 */
package app.download;

import com.renmetix.androidcore.engine.workers.ArticleImagesDownloadWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleImagesDownloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArticleImagesDownloadWorker worker;

    public ArticleImagesDownloadContinuation(ArticleImagesDownloadWorker articleImagesDownloadWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = articleImagesDownloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
