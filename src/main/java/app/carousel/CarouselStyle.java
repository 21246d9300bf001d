/*
 * Base carousel style over the magazine layout config. The color level and grid type are fixed to
 * CAROUSEL, and the page control type is parsed once at construction. Edge padding, column span
 * and article count are read from the params on each call, each with a default. Subclasses
 * override the getters, not these fields, so the fields keep the carousel values.
 */
package app.carousel;

import java.util.Map;

import app.parsing.ValueParsers;
import app.spacing.MagazineLayoutConfig;
import app.style.ColorLevel;
import app.style.ThemeColorKey;

import app.channels.ContextNode;
import app.ui.support.GridLayoutType;

public class CarouselStyle extends MagazineLayoutConfig {

    public final ColorLevel styleType;
    public final GridLayoutType viewType;
    public final PollRenderer pageControlType;

    public CarouselStyle(ContextNode context, Map<String, Object> params) {
        super(context, params);
        tb.k.g(context, "context");
        styleType = ColorLevel.CAROUSEL;
        viewType = GridLayoutType.CAROUSEL;
        // Parsed once here: an absent key and a value pageControlType returns null for both give
        // LINES.
        String type = this.getString2(ThemeColorKey.PAGE_CONTROL_TYPE);

        PollRenderer parsed;
        if (type != null) {
            parsed = ValueParsers.pageControlType(type);
            if (parsed == null) {
                parsed = PollRenderer.LINES;
            }
        } else {
            parsed = PollRenderer.LINES;
        }
        pageControlType = parsed;
    }

    @Override
    public ColorLevel getStyleType() {
        return this.styleType;
    }

    @Override
    public final boolean isOmitEdgePadding() {
        Boolean padding = this.getBoolean2(ThemeColorKey.OMIT_EDGE_PADDING);
        // Absent means true, so edge padding is omitted unless the params set false.
        return padding != null ? padding : true;
    }

    @Override
    public final int getPreferredColumnSpan() {
        Integer preferredColumnSpan = this.getInteger(ThemeColorKey.PREFERRED_COLUMN_SPAN);
        // Defaults to 2 when unset; a set value is returned without a range check.
        return preferredColumnSpan != null ? preferredColumnSpan : 2;
    }

    @Override
    public GridLayoutType getLayoutMode() {
        return this.viewType;
    }

    /**
     * Defaults to 3 and is capped at 10: 25 gives 10 and 7 gives 7. Values below 1 pass through
     * unchanged.
     */
    public int getArticleCount() {
        Integer number = this.getInteger(ThemeColorKey.NUMBER_OF_ARTICLES);
        if (number == null) {
            number = 3;
        }
        return number > 10 ? 10 : number;
    }

    public Integer getSeparatorColor2() {
        // Null means no separator override, so IndicatorDecoration keeps its current separator
        // color.
        return null;
    }

    public PollRenderer getPageControlType() {
        return this.pageControlType;
    }

}
