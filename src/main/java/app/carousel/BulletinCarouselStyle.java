/*
 * Bulletin flavour of the carousel style: it reports the bulletin color level and grid type, takes
 * its separator color from the theme, and falls back to dots rather than lines for the page
 * control.
 */
package app.carousel;

import java.util.Map;

import app.parsing.ValueParsers;
import app.style.ColorLevel;
import app.style.ThemeColorKey;

import app.channels.ContextNode;
import app.ui.support.GridLayoutType;

public final class BulletinCarouselStyle extends CarouselStyle {
    public BulletinCarouselStyle(ContextNode context, Map<String, Object> params) {
        super(context, params);
    }

    @Override
    public final ColorLevel getStyleType() {
        return ColorLevel.BULLETIN_CAROUSEL;
    }

    @Override
    public final GridLayoutType getLayoutMode() {
        return GridLayoutType.BULLETIN;
    }

    @Override
    public final Integer getSeparatorColor2() {
        return this.getColor(ThemeColorKey.SEPARATOR_COLOR);
    }

    /**
     * Read from the params on each call, not from the base field, which was parsed with a LINES
     * default; an absent key and a value pageControlType returns null for both give DOTS.
     */
    @Override
    public final PollRenderer getPageControlType() {
        String type = this.getString2(ThemeColorKey.PAGE_CONTROL_TYPE);
        if (type != null) {
            PollRenderer pageControlType = ValueParsers.pageControlType(type);
            return pageControlType == null ? PollRenderer.DOTS : pageControlType;
        }
        return PollRenderer.DOTS;
    }

}
