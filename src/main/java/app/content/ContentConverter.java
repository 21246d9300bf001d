package app.content;

import app.article.model.ArticleAuthorDetails;
import app.channels.ArticleCell;
import app.channels.ContextNode;

import com.renmetix.androidcore.engine.timeline.ArticleDetail;

/**
 * Turns a stored article with its relations into the article's context cell, as the articles blocks' mappers
 * (SwitchLambda 12, 13, 16, 17) call it before they build each item.
 */
public final class ContentConverter {
    private ContentConverter() {}

    /**
     * The cell of the kind the article's channel and source call for, below parent: the details as the timeline's
     * ArticleDetail (the article, its source, its tag names and its author's profile), made by createItemForArticle.
     */
    public static ArticleCell toContent(ArticleAuthorDetails details, ContextNode parent) {
        ArticleDetail articleDetail = new ArticleDetail(details.getArticle(), details.getSource(), details.getTags(), details.getAuthorsProfile());
        return app.article.ui.ContentConverter.Companion.createItemForArticle(articleDetail, parent);
    }
}
