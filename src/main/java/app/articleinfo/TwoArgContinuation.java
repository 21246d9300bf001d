/*
 * Continuation for ArticleInfoRepository.fetchReactions: on resume it stores the value in result,
 * sets label's sign bit and calls fetchReactions again with null, zero and this object.
 */
package app.articleinfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoArgContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ArticleInfoRepository owner;

    public TwoArgContinuation(final ArticleInfoRepository owner, final ContinuationImpl lambda) {
        super(lambda);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchReactions(null, 0, this);
    }
}
