package analytics;

/**
 * Kind of content a page-view event is about; kind is the string sent as "contentType".
 */
public enum ContentType {
    ARTICLE("article"),
    CHANNEL("channel"),
    COMMENT("comment"),
    FORM("form"),
    PLUGIN("plugin"),
    WEB("web");

    public final String kind;

    ContentType(String kind) {
        this.kind = kind;
    }

    /** Kotlin callers read it as value (PageType likewise). */
    public String getValue() {
        return kind;
    }
}
