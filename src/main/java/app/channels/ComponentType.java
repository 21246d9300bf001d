package app.channels;

/**
 * The screen a channel or article opens in, named by label in the channel's configuration. The
 * navigator dispatches on the ordinal, so the order is fixed.
 */
public enum ComponentType {
    ARTICLES_LIST("articlesList"),
    WEB("web"),
    LINK("link"),
    ARTICLE_DETAIL("articleDetail"),
    ARTICLE_DETAIL_POPUP("articleDetailPopup"),
    AGENDA("agenda"),
    PLUGIN("plugin"),
    PAGE("page"),
    MAGAZINE("magazine"),
    INDEX("index"),
    SEARCH("search"),
    EVENTS("events"),
    TICKET("ticket"),
    SCANNER("scanner"),
    CONTEXT("context"),
    DOWNLOAD("download");

    public final String l;

    ComponentType(String label) {
        this.l = label;
    }

    /** The type whose label is the given one, or null for an unknown label. */
    public static ComponentType findFormatByLabel(String label) {
        for (ComponentType type : values()) {
            if (type.l.equals(label)) {
                return type;
            }
        }
        return null;
    }
}
