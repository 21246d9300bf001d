/*
 * Article row cell style. It pairs the ARTICLE_CELL cell level with the ARTICLE_ROW row level and
 * sets default font sizes of 16 for the title and 14 for meta and body text. Its case and
 * elevation accessors pass on to the base style's flag lookups, so bindings read one name per row
 * part.
 */
package app.content.style;

import eb.C_2;

import java.util.Map;

import app.style.ColorLevel;
import app.style.ThemeColorKey;

import tb.k;

import app.channels.ContextNode;

import fonts.FontSizeFactory;

public final class ArticleRowStyle extends BaseCellStyle {
    public final ColorLevel cellType = ColorLevel.ARTICLE_CELL;
    public final ColorLevel rowType = ColorLevel.ARTICLE_ROW;

    public ArticleRowStyle(ContextNode contextNode, Map<String, ? extends Object> map) {
        super(contextNode, map);
        k.g(contextNode, "context");
    }

    @Override
    public final ColorLevel getRowType() {
        return this.rowType;
    }

    @Override
    public final ColorLevel getCellType() {
        return this.cellType;
    }

    @Override
    public final Map getTextStyles() {
        // Default sizes for this row are a title font of 16 and meta and body fonts of 14, each
        // passed through FontSizeFactory.ofSize.
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = new kotlin.Pair(ThemeColorKey.TITLE_FONT, FontSizeFactory.ofSize(16.0F));
        pairs[1] = new kotlin.Pair(ThemeColorKey.META_FONT, FontSizeFactory.ofSize(14.0F));
        pairs[2] = new kotlin.Pair(ThemeColorKey.BODY_FONT, FontSizeFactory.ofSize(14.0F));
        return C_2.e0(pairs);
    }

    // Case flags and elevation the row binding (DateRowBinding) reads: the title takes the title
    // case keys, the subtitle (intro) the body keys; "capitalized" is the binding's lower-case flag.
    public final boolean isTitleUpperCase() {
        return isUpperCaseTitle();
    }

    public final boolean isTitleCapitalized() {
        // An unset or non-true lower-case key gives false, so title text keeps its case unless the
        // style turns the key on.
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_TITLE);
        return value != null && value.booleanValue();
    }

    public final boolean isSubtitleUpperCase() {
        return isUpperCaseBody();
    }

    public final boolean isSubtitleCapitalized() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_BODY);
        return value != null && value.booleanValue();
    }

    public final boolean isElevated() {
        return isShadowEnabled();
    }
}
