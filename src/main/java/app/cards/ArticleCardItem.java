package app.cards;

import app.style.IconType;
import app.style.TextStyle;

import app.channels.ContextNode;
import app.content.style.BylineStyle;
import app.style.ColorLevel;
import app.style.ThemeColorKey;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Article style that uses the card and cell presets and shows titles in the light text color.
 */
public final class ArticleCardItem extends BylineStyle {
    public final ColorLevel cardStyle = ColorLevel.ARTICLE_CARD;
    public final ColorLevel cellStyle = ColorLevel.ARTICLE_CELL;
    /**
     * The icon drawn over a video thumbnail (ArticleToolbarCardBinding shows its overlay only for a VideoMediaItem).
     * A guess from that use: the play icon.
     */
    public final IconType overlayIcon = IconType.PLAY;
    /** overlayIcon under the name ArticleCardBinding reads it by (the icon it sets on its thumbnail). */
    public final IconType iconType = overlayIcon;

    public ArticleCardItem(ContextNode context, Map<String, ? extends Object> map) {
        super(context, map);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final ColorLevel getRowType() {
        return this.cardStyle;
    }

    @Override
    public final ColorLevel getCellType() {
        return this.cellStyle;
    }

    @Override
    public final Map<ThemeColorKey, ThemeColorKey> getColorStyles() {
        // The parent color map is copied before the title override, so it is never changed in
        // place.
        Map colors = eb.C_2.k0(super.getColorStyles());
        colors.put(ThemeColorKey.TITLE_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR);
        return colors;
    }

    // Case rules and text styles the card bindings read: the label is the date line, so it takes
    // the date keys; the description is the intro text, so it takes the body keys.
    public final boolean isLabelUpperCase() {
        return isUpperCaseDate();
    }

    public final boolean isLabelLowerCase() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_DATE);
        return value != null && value.booleanValue();
    }

    public final boolean isDescriptionUpperCase() {
        return isSubtitleUpperCase();
    }

    public final boolean isDescriptionLowerCase() {
        return isSubtitleLowerCase();
    }

    public final TextStyle getSecondaryTextStyle() {
        return getBodyTextStyle();
    }
}
