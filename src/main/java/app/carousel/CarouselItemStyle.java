/*
 * Resolves the style of a single carousel item card. The color level is fixed to CAROUSEL_ITEM,
 * the gradient direction falls back to UP, and default colors are mapped for the text background,
 * title and date. The trailing accessors forward to the inherited date, title and gradient getters
 * under the names the item binding reads.
 */
package app.carousel;

import app.style.TextStyle;

import eb.C_2;

import java.util.Map;

import app.parsing.ValueParsers;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.style.ColorLevel;
import app.style.GradientStyle;

import app.channels.ContextNode;

public final class CarouselItemStyle extends CardStyleResolver {

    public final ColorLevel itemType;

    public CarouselItemStyle(ContextNode context, Map<String, Object> params) {
        super(context, params, null);

        tb.k.g(context, "context");

        // itemType is final and set only here, so getStyleType always returns CAROUSEL_ITEM.
        this.itemType = ColorLevel.CAROUSEL_ITEM;
    }

    @Override
    public final ColorLevel getStyleType() {
        return this.itemType;
    }

    /**
     * An absent value and one gradientDirection returns null for both end at UP.
     */
    @Override
    public final GradientStyle getGradientDirection() {
        String direction = this.getString2(ThemeColorKey.GRADIENT_DIRECTION);
        if (direction != null) {
            GradientStyle gradientStyle = ValueParsers.gradientDirection(direction);
            if (gradientStyle != null) {
                return gradientStyle;
            }
        }
        return GradientStyle.UP;
    }

    /**
     * Three pairs, each from a color key to another key: the text background pairs with
     * THEME_COLOR, and the title and date text colors both pair with LIGHT_TEXT_COLOR.
     */
    @Override
    public final Map getDefaultColors() {
        kotlin.Pair[] pairs = new kotlin.Pair[3];

        pairs[0] = new kotlin.Pair(ThemeColorKey.TEXT_BACKGROUND_COLOR, ThemeColorKey.THEME_COLOR);
        ThemeColorKey lightTextColor = ThemeColorKey.LIGHT_TEXT_COLOR;
        pairs[1] = new kotlin.Pair(ThemeColorKey.TITLE_TEXT_COLOR, lightTextColor);
        pairs[2] = new kotlin.Pair(ThemeColorKey.DATE_TEXT_COLOR, lightTextColor);
        return C_2.e0(pairs);
    }


    // Members the carousel item binding (ItemBindingImpl) reads: the gradient type is the gradient
    // direction above, the label the date line (DATE_TEXT_COLOR above), the title the title font.
    public final GradientStyle getGradientType() {
        return getGradientDirection();
    }

    public final TextStyle getLabelStyle() {
        return getDateTextStyle();
    }

    public final boolean isLabelUppercase() {
        return isUpperCaseDate();
    }

    /** The label's lower-case flag, as ItemBindingImpl hands it to setTextWithCase (the "Html" flags of CardStyleResolver). */
    public final boolean isLabelHtml() {
        return isLowerCaseDate();
    }

    public final boolean isTitleUppercase() {
        return isUpperCaseTitle();
    }
}
