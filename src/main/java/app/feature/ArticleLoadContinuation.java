/*
 * Coroutine continuation frame for ArticleBookmarkFeature.removeCurrentArticleBookmark. It keeps
 * the feature and article across a suspension. When resumed, it stores the incoming value, flags
 * labelBits and re-enters that method with itself.
 */
package app.feature;

import com.renmetix.androidcore.engine.database.entity.Article;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleLoadContinuation extends ContinuationImpl {
    public ArticleBookmarkFeature feature;
    public Article article;
    public Object input;
    public int labelBits;
    public final ArticleBookmarkFeature owner;

    public ArticleLoadContinuation(ArticleBookmarkFeature owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        labelBits |= Integer.MIN_VALUE;
        return owner.removeCurrentArticleBookmark(this);
    }
}
