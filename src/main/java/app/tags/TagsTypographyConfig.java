/*
 * Tags-screen style config built on TopBarPage with variant 4, where kind switches two overrides.
 * Kind 1 reports WEB_VIEW_TAB as its style type, and kind 0 supplies its own default font sizes.
 * Every other combination defers to TopBarPage. ListItemData builds kind 0.
 */
package app.tags;

import app.actions2.TopBarPage;

import kotlin.Pair;

import app.collections.JsonObjects;

import java.util.Map;

import app.style.ThemeColorKey;
import app.style.ColorLevel;

import app.channels.ContextNode;

import app.style.FontSizes;

public final class TagsTypographyConfig extends TopBarPage {
    public final int kind;

    public TagsTypographyConfig(ContextNode contextNode, Map map, int i) {
        super(contextNode, map, 4);
        this.kind = i;
    }

    @Override
    public ColorLevel getStyleType() {
        switch (this.kind) {
            case 1:
                return ColorLevel.WEB_VIEW_TAB;
            default:
                return super.getStyleType();
        }
    }

    @Override
    public Map getDefaultFonts() {
        switch (this.kind) {
            case 0:
                // Body and title share the sizes 10, 14 and 16, while meta text uses the smaller
                // 8, 10 and 12.
                FontSizes fontSizes = new FontSizes(10.0f, 14.0f, 16.0f);
                FontSizes fontSizes2 = new FontSizes(8.0f, 10.0f, 12.0f);
                FontSizes fontSizes3 = new FontSizes(10.0f, 14.0f, 16.0f);
                return JsonObjects.mapOf(new Pair(ThemeColorKey.BODY_FONT, fontSizes), new Pair(ThemeColorKey.META_FONT, fontSizes2), new Pair(ThemeColorKey.TITLE_FONT, fontSizes3));
            default:
                return super.getDefaultFonts();
        }
    }
}
