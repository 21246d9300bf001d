/*
 * Single-column row layout on MagazineViewConfig. It fixes the layout mode to ROWS, the column cap
 * to 1, the vertical gap to 1 and the horizontal gap to 0. The overrides return these constants
 * without reading any style value for the four settings.
 */
package app.spacing;

import java.util.Map;

import app.channels.ChannelContext;
import app.ui.support.GridLayoutType;

public final class CompactRowsConfig extends MagazineViewConfig {
    public final int maximumColumns;
    public final GridLayoutType layoutMode;
    public final float verticalGap;

    public CompactRowsConfig(ChannelContext source, Map params) {
        super(source, params);
        this.layoutMode = GridLayoutType.ROWS;
        // These constants replace the style lookups and the spacing resolver defaults that the
        // base getters would otherwise use.
        this.verticalGap = 1.0f;
        this.maximumColumns = 1;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final float getHorizontalGap() {
        return 0.0f;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final GridLayoutType getLayoutMode() {
        return this.layoutMode;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final int getMaximumNumberOfColumns() {
        return this.maximumColumns;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final float getVerticalGap() {
        return this.verticalGap;
    }
}
