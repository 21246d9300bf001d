/*
 * Holds the resume state of a suspending toJson call. Each invokeSuspend stores the resumed
 * result, sets the top bit of stateBits, and re-enters toJson with this object as its
 * continuation.
 */
package app.article4;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ArticleMetaProvider.toJson.
public final class ContinuationState extends ContinuationImpl {
    public Object lastResult;
    public int stateBits;
    public ArticleMetaProvider stateOwner;
    public final ArticleMetaProvider outer;


    public ContinuationState(ArticleMetaProvider outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.stateBits |= 0x80000000;
        return this.outer.toJson(this);
    }
}
