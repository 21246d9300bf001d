/*
 * Saves the state of a suspended NewArticleNotification.fetchArticle call, with database and
 * repository slots, and restarts it on outer. completion must itself be a ContinuationImpl, not
 * any Continuation.
 */
package app.comments;

import com.renmetix.androidcore.engine.database.CoreDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public final NewArticleNotification outer;
    public CoreDatabase database;
    public NewArticleNotification repository;
    public Object result;
    public int label;

    public RepositoryLoadContinuation(NewArticleNotification newArticleNotification, ContinuationImpl completion) {
        super(completion);
        this.outer = newArticleNotification;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit (Integer.MIN_VALUE) and keeps every other bit of label unchanged.
        this.label |= 0x80000000;
        return this.outer.fetchArticle(null, this);
    }
}
