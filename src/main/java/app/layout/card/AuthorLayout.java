/*
 * Configures the author box: it inherits every BoxLayout setting but overrides the meta flag, and
 * it adds author font and colour defaults on top of the box defaults. It also points the name's
 * text style and case flags at the author keys instead of the title keys. Defaults are merged by
 * copying the parent map and then overlaying the author entries, so a key present in both takes
 * the author value.
 */
package app.layout.card;

import app.channels.ContextNode;

import app.style.TextStyle;
import app.style.ThemeColorKey;

import fonts.FontSizeFactory;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class AuthorLayout extends BoxLayout {

    public AuthorLayout(@NotNull ContextNode contextNode, Map keyValueDataMap) {
        super(contextNode, keyValueDataMap);
    }

    @Override
    public final boolean isShowMeta() {
        // Unlike BoxLayout, whose showMeta field falls back to false, a missing SHOW_META here
        // counts as true.
        Boolean b = getBoolean2(ThemeColorKey.SHOW_META);
        if (b != null) {
            return b;
        }
        return true;
    }

    @Override
    @NotNull
    public final Map getDefaultFonts() {
        Map map = super.getDefaultFonts();
        Map map1 = MapsKt.mapOf(new Pair(ThemeColorKey.AUTHOR_FONT, FontSizeFactory.ofSize(14.0f)));
        // Author entries are added on top of the inherited defaults.
        AbstractMap map2 = new LinkedHashMap(map);
        // The box fonts have no AUTHOR_FONT key, so the result is the five box fonts plus the
        // author font at size 14, in that insertion order.
        map2.putAll(map1);
        return map2;
    }

    @Override
    @NotNull
    public final Map getDefaultColors() {
        Map map = super.getDefaultColors();
        Map map1 = MapsKt.mapOf(
                new Pair(ThemeColorKey.AUTHOR_FONT, ThemeColorKey.TITLE_FONT),
                new Pair(ThemeColorKey.AUTHOR_TEXT_COLOR, ThemeColorKey.THEME_COLOR)
        );
        AbstractMap map2 = new LinkedHashMap(map);
        // The result is the five box colour pairs plus two more: AUTHOR_FONT paired with
        // TITLE_FONT, and AUTHOR_TEXT_COLOR paired with THEME_COLOR.
        map2.putAll(map1);
        return map2;
    }

    // The author box shows the author's name in the author font (getDefaultFonts/Colors above), so
    // the name takes the author style and case keys.
    @Override
    public final TextStyle getPrimaryTextStyle() {
        return getAuthorTextStyle();
    }

    @Override
    public final boolean isNameUpperCase() {
        Boolean value = getBoolean(ThemeColorKey.UPPER_CASE_AUTHOR);
        // A missing UPPER_CASE_AUTHOR means false, so the name is upper-cased only when the key is
        // set to true; the lower-case check below works the same way.
        return value != null && value.booleanValue();
    }

    @Override
    public final boolean isNameLowerCase() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_AUTHOR);
        return value != null && value.booleanValue();
    }
}
