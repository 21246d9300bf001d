package app.article.model;

/**
 * The kind of screen a channel is shown as. The fixed channels (bookmarks, search) name theirs
 * directly; for a configured channel it follows from its link, plugin link, download URL or content
 * type, else from its layout, else from whether it has pages (index) or not (magazine).
 */
public enum ChannelKind {
    INDEX,
    MAGAZINE,
    BOOKMARKS,
    SEARCH,
    URL,
    PLUGIN,
    DOWNLOAD_URL,
    OBVAVEX,
    TICKET,
    SCANNER,
    PROFILE_CARD
}
