package app.navigation2;

import com.renmetix.androidcore.engine.timeline.ArticleDetail;

/**
 * Saved state for a suspended call to fetchArticleByExternalId, keeping the article across
 * suspension.
 */
public final class SuspendArticleLoadContinuation extends jb.c_2 {
    public ContentNavigator savedNavigator;
    public ArticleDetail savedArticle;
    public Object result;
    public int label;
    public final ContentNavigator navigator;

    public SuspendArticleLoadContinuation(ContentNavigator contentNavigator, jb.c_2 continuation) {
        super(continuation);
        this.navigator = contentNavigator;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.fetchArticleByExternalId(null, this);
    }
}
