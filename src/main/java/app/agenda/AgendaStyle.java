/*
 * Configures the agenda list layout on top of MagazineLayoutConfig. It keeps a single column,
 * reads the right edge padding and vertical gap from settings with defaults of 8 and 1, and shows
 * the scroll indicator unless a setting turns it off. The empty-state title and message come from
 * the titleText and subtitleText fields, which are read only when requested.
 */
package app.agenda;

import app.channels.ChannelContext;
import app.spacing.ArticleIndexSupplier;
import app.spacing.ConfigValueSupplier;
import app.spacing.MagazineLayoutConfig;
import app.style.ColorLevel;
import app.style.ThemeColorKey;
import app.ui.ObjectFactory;

import kotlin.Lazy;

import java.util.Map;

public final class AgendaStyle extends MagazineLayoutConfig {
    public final Lazy titleText;
    public final Lazy subtitleText;
    public final Lazy layoutSpec;
    public final boolean showScrollIndicator;

    public AgendaStyle(ChannelContext channelContext, Map overridesMap) {
        super(channelContext, overridesMap);

        this.titleText = com.bumptech.glide.d_2.F(new ConfigValueSupplier(channelContext, 7));
        this.subtitleText = com.bumptech.glide.d_2.F(new ConfigValueSupplier(channelContext, 8));
        this.layoutSpec = com.bumptech.glide.d_2.F(new ObjectFactory(19));

        Boolean showScroll = getBoolean(ThemeColorKey.SHOW_SCROLL_INDICATOR);
        // Read once at construction with a default of true, so later changes to the setting are
        // not seen by this instance.
        this.showScrollIndicator = showScroll != null ? showScroll : true;

        com.bumptech.glide.d_2.F(new ArticleIndexSupplier(this, 0));
        com.bumptech.glide.d_2.F(new ArticleIndexSupplier(this, 1));
    }



    @Override
    public final ColorLevel getStyleType() {
        return ColorLevel.AGENDA;
    }

    @Override
    public final ColorLevel getFallbackType() {
        return ColorLevel.LIST;
    }

    @Override
    public final String getEmptyMessage() {
        return (String) subtitleText.getValue();
    }

    @Override
    public final String getEmptyTitle() {
        return (String) titleText.getValue();
    }

    @Override
    public final int getMaximumNumberOfColumns() {
        return 1;
    }

    @Override
    public final float getRightEdgePadding() {
        Float value = getFloat(ThemeColorKey.RIGHT_EDGE_PADDING);
        // Falls back to 8 when RIGHT_EDGE_PADDING is unset.
        return value != null ? value : 8.0f;
    }

    @Override
    public final boolean isShowScrollIndicator() {
        return showScrollIndicator;
    }

    @Override
    public final float getVerticalGap() {
        Float value = getFloat(ThemeColorKey.VERTICAL_GAP);
        // Falls back to 1 when VERTICAL_GAP is unset.
        return value != null ? value : 1.0f;
    }
}
