package app.messenger.media;

import java.util.Map;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.Theme;
import app.style.ThemeColorKey;

/**
 * Style of the image shown in a navigation bar (NavigationBarConfig.imageStyle): the image item's
 * "params.style" map, read through the usual style lookups (ViewUtils.applyToolbarState sizes and
 * tints the toolbar logo with it).
 */
public class MediaIcon extends CardStyleResolver {
    public MediaIcon(ContextNode context, Map overrides, Theme defaults) {
        super(context, overrides, defaults);
    }

    public final Float floatValue(ThemeColorKey property) {
        return getFloat(property);
    }

    /** The colour set for the property, or null when none parses. */
    public final Integer optionalColor(ThemeColorKey property) {
        return getCachedColor(property);
    }
}
