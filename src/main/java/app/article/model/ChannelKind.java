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
    PROFILE_CARD;

    /**
     * The layout "type" string that names the kind (ConfigValueSupplier reads it through
     * findFormatByLabel): the name in lower case. No label is written in the code or the bundled
     * config, so this form is a guess.
     */
    public final String label = name().toLowerCase(java.util.Locale.ROOT);

    /**
     * The category of the fixed channel of this kind, which the channel specs (ChannelSelector, BookmarksChannel)
     * keep as their store: ChannelRepository reads it as the channel's category, and the app names the bookmarks
     * channel's "bookmarks_channel". GUESS: the other kinds' categories follow the same form.
     */
    public final String category = label + "_channel";

    /** The kind whose label is the given layout type, or null. */
    public static ChannelKind findFormatByLabel(String label) {
        for (ChannelKind kind : values()) {
            if (kind.label.equals(label)) {
                return kind;
            }
        }
        return null;
    }
}
