package app.article2;

/**
 * The actions an article cell can show in its byline and bottom bar; the cell style lists them and
 * the cell builds one toolbar item for each.
 */
public enum ArticleAction {
    SHARE,
    LIKE,
    LIKE_MODERN,
    BOOKMARK,
    COMMENTS,
    CONTEXT_MENU,
    ARTICLE_TYPE,
    ARTICLE_SOURCE,
    ARTICLE_AUTHOR,
    EDIT
}
