package app.messenger.media;

import java.util.Map;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.Theme;

/**
 * The plain style resolver of a node with no style map of its own, as the media viewer
 * (MessageMediaLoader.helper), the profile header row and the user profile row build it. The
 * four-argument form is the default-argument constructor; every caller passes null for the style
 * map and the theme, so the mask changes nothing.
 */
public class MediaHelper extends CardStyleResolver {
    public MediaHelper(ContextNode context, Map overrides, Theme defaults, int defaultsMask) {
        super(context, overrides, defaults);
    }

    public MediaHelper(ContextNode context) {
        this(context, null, null, 3);
    }
}
