package app.info;

/**
 * Keys of a channel's info properties; value is the key the property has in the channel's info map.
 */
public enum InfoKey {
    COLOR("color"),
    CONTENT_TYPE("contentType"),
    DEFAULT_IMAGE("defaultImage"),
    DOWNLOAD_URL("downloadUrl"),
    GROUP_BY("groupBy"),
    INTRO("intro"),
    LOCATION("location"),
    PEOPLE_FINDER_CONFIG("peopleFinderConfig"),
    THUMB_ICON("thumbIcon"),
    THUMB_IMAGE("thumbImage"),
    TITLE("title");

    public final String value;

    InfoKey(String value) {
        this.value = value;
    }
}
