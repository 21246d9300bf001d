package app.channels;

import java.util.Locale;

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
    CONVERSATION;

    /**
     * The key of this kind's section in the "contextual" config map (ConfigResolver.resolveInContext).
     * Guess: the lower-case name, as the selectors map keys its "channel" and "article" rules.
     */
    public final String key = name().toLowerCase(Locale.ROOT);
}
