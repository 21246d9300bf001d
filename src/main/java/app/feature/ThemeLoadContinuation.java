/*
 * Continuation frame for ArticleBookmarkFeature.addCurrentArticleBookmark. When resumed it stores
 * the incoming value, sets the top bit of labelBits and calls that method again with itself.
 */
package app.feature;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeLoadContinuation extends ContinuationImpl {
    public ArticleBookmarkFeature feature;
    public Object input;
    public int labelBits;
    public final ArticleBookmarkFeature owner;

    public ThemeLoadContinuation(ArticleBookmarkFeature feature, ContinuationImpl continuation) {
        super(continuation);
        owner = feature;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        labelBits |= Integer.MIN_VALUE;
        return owner.addCurrentArticleBookmark(this);
    }
}
