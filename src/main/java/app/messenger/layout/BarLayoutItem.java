/*
 * Grid configuration for bar-style layouts. The layout mode comes from the GRID_LAYOUT_TYPE value
 * and falls back to BAR. Edge padding is always omitted, the title font defaults to size 14, and
 * full-span items are preferred unless PREFER_FULL_SPAN says otherwise.
 */
package app.messenger.layout;

import app.channels.ContextNode;

import app.spacing.ChannelsGridConfig;

import app.style.FontSizes;
import app.style.ThemeColorKey;

import app.ui.support.GridLayoutType;

import kotlin.Pair;

import startup.LayoutTypeResolver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class BarLayoutItem extends ChannelsGridConfig {
    public final GridLayoutType layoutType;

    public BarLayoutItem(ContextNode contextNode, Map map) {
        super(contextNode, map);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        String layoutTypeValue = getStringValue(ThemeColorKey.GRID_LAYOUT_TYPE);
        // A missing value and a value that LayoutTypeResolver resolves to null both end up as BAR.
        GridLayoutType resolved = layoutTypeValue != null ? LayoutTypeResolver.resolve(layoutTypeValue) : null;
        this.layoutType = resolved == null ? GridLayoutType.BAR : resolved;
    }

    @Override
    public boolean isOmitEdgePadding() {
        return true;
    }

    @Override
    public GridLayoutType getLayoutMode() {
        return this.layoutType;
    }

    @Override
    public Map getDefaultFonts() {
        return eb.D_2.a0(new Pair(ThemeColorKey.TITLE_FONT, FontSizes.of(14.0f)));
    }

    @Override
    public boolean isPreferFullSpan() {
        // Only an explicit false turns full span off; an absent key keeps the default of true.
        Boolean preferFullSpan = getBooleanValue(ThemeColorKey.PREFER_FULL_SPAN);
        if (preferFullSpan != null) {
            return preferFullSpan.booleanValue();
        }
        return true;
    }
}
