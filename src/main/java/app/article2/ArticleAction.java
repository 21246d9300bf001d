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
    EDIT;

    /**
     * The toolbar item type an action's item carries: the same names, with ARTICLE_SOURCE and
     * ARTICLE_AUTHOR the source and author items and ARTICLE_TYPE the date item.
     */
    public final ToolBarItemType toItemType() {
        switch (this) {
            case SHARE:
                return ToolBarItemType.SHARE;
            case LIKE:
                return ToolBarItemType.LIKE;
            case LIKE_MODERN:
                return ToolBarItemType.LIKE_MODERN;
            case BOOKMARK:
                return ToolBarItemType.BOOKMARK;
            case COMMENTS:
                return ToolBarItemType.COMMENTS;
            case CONTEXT_MENU:
                return ToolBarItemType.CONTEXT_MENU;
            case ARTICLE_TYPE:
                return ToolBarItemType.DATE;
            case ARTICLE_SOURCE:
                return ToolBarItemType.SOURCE;
            case ARTICLE_AUTHOR:
                return ToolBarItemType.AUTHOR;
            default:
                return ToolBarItemType.EDIT;
        }
    }
}
