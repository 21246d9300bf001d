/*
 * Continuation frame for ArticleBookmarkFeature.addBookmark. On resume it saves the result, sets
 * the top bit of labelBits and re-enters addBookmark with a null first argument and itself.
 */
package app.feature;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelLoadContinuation extends ContinuationImpl {
    public ArticleBookmarkFeature feature;
    public Object input;
    public int labelBits;
    public final ArticleBookmarkFeature owner;

    public ChannelLoadContinuation(ArticleBookmarkFeature owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        labelBits |= Integer.MIN_VALUE;
        return owner.addBookmark(null, this);
    }
}
