/*
 * Magazine layout variant whose layout mode is always FLEX_BOX and which supplies one default
 * color mapping. All other settings come from MagazineLayoutConfig unchanged.
 */
package app.spacing;

import collections.MapUtils;
import kotlin.Pair;

import java.util.Map;

import app.channels.ContextNode;
import app.style.ThemeColorKey;
import app.ui.support.GridLayoutType;

public final class FlexBoxConfig extends MagazineLayoutConfig {
    @Override // app.style.CardStyleResolver
    public final Map getDefaultColors() {
        // the background color falls back to the text background color
        return MapUtils.mapOf(new Pair(ThemeColorKey.BACKGROUND_COLOR, ThemeColorKey.TEXT_BACKGROUND_COLOR));
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final GridLayoutType getLayoutMode() {
        return GridLayoutType.FLEX_BOX;
    }

    public FlexBoxConfig(ContextNode source, Map params) {
        super(source, params);
    }
}
