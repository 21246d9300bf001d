package app.messenger.media;

import java.util.Map;

import app.channels.ContextNode;
import app.style.Theme;

/**
 * The navigation bar image style as TopBarPage builds it from a top-bar image item:
 * (context, the item's style map, no theme defaults, default-argument mask).
 */
public final class ExpandedImage extends MediaIcon {
    public ExpandedImage(ContextNode context, Map overrides, Theme defaults, int defaultsMask) {
        super(context, overrides, defaults);
    }
}
