/*
 * Supplies the text styles for form rows at the FORM style level with a two-column layout, and
 * declares default sizes for the body, meta and title fonts. Every text-style getter ends in
 * resolveTextStyle with a font key and its matching text-colour key. The label, value, input,
 * switch and message styles therefore all derive from those three fonts and their colours.
 */
package app.settings.table;

import java.util.Map;

import app.channels.RootNode;

import app.style.CardStyleResolver;

import app.style.FontSizes;

import app.style.ColorLevel;

import app.style.TextStyle;

import app.style.ThemeColorKey;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public class FormStyle extends CardStyleResolver {
    public final ColorLevel styleType = ColorLevel.FORM;
    public final int columnCount = 2;

    /**
     * The map goes to the superclass together with the root node and a null third argument; the
     * root node must not be null or the check below throws.
     */
    public FormStyle(Map map, RootNode rootNode) {
        super(rootNode, map, null);
        Intrinsics.checkNotNullParameter(rootNode, "context");
    }

    @Override
    public ColorLevel getStyleType() {
        return this.styleType;
    }

    @Override
    public Map getDefaultFonts() {
        // Body and title share the sizes 10, 14 and 16, so by default they differ only by their
        // colour keys; the meta font is one step smaller at 8, 10 and 12.
        return eb.C_2.e0(new Pair[]{new Pair(ThemeColorKey.BODY_FONT, new FontSizes(10.0f, 14.0f, 16.0f)), new Pair(ThemeColorKey.META_FONT, new FontSizes(8.0f, 10.0f, 12.0f)), new Pair(ThemeColorKey.TITLE_FONT, new FontSizes(10.0f, 14.0f, 16.0f))});
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public final TextStyle getBodyTextStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.BODY_TEXT_COLOR);
    }

    public final TextStyle getTitleTextStyle() {
        return resolveTextStyle(ThemeColorKey.TITLE_FONT, ThemeColorKey.TITLE_TEXT_COLOR);
    }

    // Members the form-row bindings (ArticleBinding, ListItemBinding2, HeaderBinding2,
    // ComponentDataBinding) read, handing on to the three fonts this style defines: the label is
    // the title font, the value, input and switch texts the body font, the message the meta font.
    public final int getImageCornerRadius() {
        return getCornerRadius();
    }

    public final TextStyle getLabelStyle() {
        return getTitleTextStyle();
    }

    public final TextStyle getValueStyle() {
        return getBodyTextStyle();
    }

    public final TextStyle getValueTextStyle() {
        return getBodyTextStyle();
    }

    public final TextStyle getInputStyle() {
        return getBodyTextStyle();
    }

    public final TextStyle getSwitchTextStyle() {
        return getBodyTextStyle();
    }

    public final TextStyle getMessageStyle() {
        return resolveTextStyle(ThemeColorKey.META_FONT, ThemeColorKey.META_TEXT_COLOR);
    }
}
