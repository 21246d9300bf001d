package app.channels;

/** Kind of a context node, written by name into a ContextParcelable. */
public enum ContextType {
    ROOT,
    CHANNEL,
    ARTICLE,
    COMPONENT,
    SEARCH_ENGINE,
    PROFILE,
    BASIC_PROFILE,
    PROFILE_COLLECTION,
    COMMENT,
    CONVERSATION
}
