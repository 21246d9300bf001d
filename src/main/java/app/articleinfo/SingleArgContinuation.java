/*
 * Continuation for ArticleInfoRepository.fetchComments: invokeSuspend stores the resumed value,
 * sets the sign bit of label while keeping its lower bits, and calls fetchComments again with a
 * null first argument and this object.
 */
package app.articleinfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleArgContinuation extends ContinuationImpl {

    public ArticleInfoRepository savedOwner;
    public Object result;
    public int label;
    public final ArticleInfoRepository owner;

    public SingleArgContinuation(final ArticleInfoRepository owner, final ContinuationImpl lambda) {
        super(lambda);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchComments(null, this);
    }
}
