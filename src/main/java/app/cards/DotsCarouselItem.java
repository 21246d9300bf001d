/*
 * Style for a card carousel with dot page indicators. It fixes the page control to DOTS and the
 * layout to CARDS, and reads the separator colour from SEPARATOR_COLOR. The article count comes
 * from NUMBER_OF_ARTICLES and is capped at ten.
 */
package app.cards;

import app.carousel.CarouselStyle;
import app.carousel.PollRenderer;
import app.channels.ContextNode;
import app.style.ThemeColorKey;
import app.ui.support.GridLayoutType;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DotsCarouselItem extends CarouselStyle {
    public final PollRenderer indicatorStyle = PollRenderer.DOTS;

    public DotsCarouselItem(ContextNode context, Map<String, ? extends Object> map) {
        super(context, (Map) map);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final PollRenderer getPageControlType() {
        return this.indicatorStyle;
    }

    @Override
    public final GridLayoutType getLayoutMode() {
        return GridLayoutType.CARDS;
    }

    @Override
    public final Integer getSeparatorColor2() {
        return getColorStyle(ThemeColorKey.SEPARATOR_COLOR);
    }

    @Override
    public final int getArticleCount() {
        Integer count = getIntegerStyle(ThemeColorKey.NUMBER_OF_ARTICLES);
        int intValue;
        if (count != null) {
            intValue = count;
        } else {
            // With no NUMBER_OF_ARTICLES style the count is 10.
            intValue = 10;
        }
        // At most ten articles are shown
        if (intValue > 10) {
            // A style of 25 becomes 10 and 4 stays 4; zero or negative values pass through
            // unchanged.
            return 10;
        }
        return intValue;
    }
}
