package app.article2;

/**
 * Kinds of article toolbar and byline items, with the code that names each in the channel style.
 * The ordinals are fixed: the toolbar and the byline style switch on them.
 */
public enum ToolBarItemType {
    SHARE("share"),
    BOOKMARK("bookmark"),
    COMMENTS("comments"),
    LIKE("like"),
    LIKE_MODERN("likeModern"),
    AUTHOR("author"),
    SOURCE("source"),
    DATE("date"),
    EDIT("edit"),
    CONTEXT_MENU("contextMenu");

    public final String code;

    ToolBarItemType(String code) {
        this.code = code;
    }
}
