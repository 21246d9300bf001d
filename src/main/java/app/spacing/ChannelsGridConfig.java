/*
 * Configuration for a channels grid, built on the magazine layout settings. It fixes the style
 * type to CHANNELS_GRID, swaps in its own empty-state title and message, and resolves the layout
 * mode and three spacing values once in the constructor. Each spacing value takes the style's
 * explicit float if set, or else the spacing resolver's CHANNELS_GRID default, so the getters only
 * return stored fields. The minimum column width is the one value still read from the style on
 * every call.
 */
package app.spacing;

import java.util.Map;

import app.channels.ContextNode;
import app.ui.ObjectFactory;
import app.quiz.EmptyStateProvider;
import app.style.ThemeColorKey;
import app.style.ColorLevel;
import app.ui.support.GridLayoutType;
import com.bumptech.glide.d_2;
import startup.LayoutTypeResolver;
import app.style.PaddingKey;
import kotlin.Lazy;

public class ChannelsGridConfig extends MagazineLayoutConfig {
    public final float edgePadding;
    public final Lazy emptyMessage2;
    public final Lazy emptyTitle2;
    public final Lazy decoration2;
    public final float horizontalGap;
    public final GridLayoutType layoutMode;
    public final float verticalGap;
    public final ColorLevel viewType;

    public ChannelsGridConfig(ContextNode source, Map params) {
        super(source, params);
        this.viewType = ColorLevel.CHANNELS_GRID;
        this.emptyTitle2 = d_2.F(new EmptyStateProvider(11, source));
        this.emptyMessage2 = d_2.F(new EmptyStateProvider(12, source));
        this.decoration2 = d_2.F(new ObjectFactory(17));
        GridLayoutType defaultLayout = GridLayoutType.COLUMNS;
        // An unset name and a name LayoutTypeResolver can't map both fall back to COLUMNS. For
        // example, a null from resolve for an unknown name still yields COLUMNS, so layoutMode is
        // never null.
        String layoutTypeName = getStringValue(ThemeColorKey.GRID_LAYOUT_TYPE);
        GridLayoutType resolvedLayout;
        if (layoutTypeName != null) {
            resolvedLayout = LayoutTypeResolver.resolve(layoutTypeName);
            if (resolvedLayout == null) {
                resolvedLayout = defaultLayout;
            }
        } else {
            resolvedLayout = defaultLayout;
        }
        this.layoutMode = resolvedLayout;
        // Only a missing value (null) uses the resolver default. A style value of 0 is kept as 0.
        // The same rule holds for the two gaps below.
        Float edge = getFloatValue(ThemeColorKey.EDGE_PADDING);
        this.edgePadding = edge != null ? edge.floatValue() : getSpacingResolver().resolve(PaddingKey.CHANNELS_GRID_EDGE_PADDING);
        Float vertical = getFloatValue(ThemeColorKey.VERTICAL_GAP);
        this.verticalGap = vertical != null ? vertical.floatValue() : getSpacingResolver().resolve(PaddingKey.CHANNELS_GRID_VERTICAL_GAP);
        Float horizontal = getFloatValue(ThemeColorKey.HORIZONTAL_GAP);
        this.horizontalGap = horizontal != null ? horizontal.floatValue() : getSpacingResolver().resolve(PaddingKey.CHANNELS_GRID_HORIZONTAL_GAP);
    }

    @Override // app.style.CardStyleResolver
    public final ColorLevel getStyleType() {
        return this.viewType;
    }

    /**
     * These two overrides replace the base class's empty texts with kinds 12 and 11.
     * EmptyTextSupplier calls them whenever the style sets no EMPTY_MESSAGE or EMPTY_TITLE.
     */
    @Override // app.spacing.MagazineLayoutConfig
    public final String getEmptyMessage() {
        return (String) this.emptyMessage2.getValue();
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final String getEmptyTitle() {
        return (String) this.emptyTitle2.getValue();
    }

    /**
     * Returns the value fixed at construction. The base class's getLeftEdgePadding and
     * getRightEdgePadding fall back to it when no side-specific padding is set.
     */
    @Override // app.spacing.MagazineLayoutConfig
    public final float getEdgePadding() {
        return this.edgePadding;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final float getHorizontalGap() {
        return this.horizontalGap;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public GridLayoutType getLayoutMode() {
        return this.layoutMode;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final float getMinimumWidthForColumn() {
        // Read on each call rather than stored. Without MINIMUM_WIDTH_FOR_COLUMN this grid uses
        // 150, where the base class uses 300.
        Float f = getFloatValue(ThemeColorKey.MINIMUM_WIDTH_FOR_COLUMN);
        if (f != null) {
            return f.floatValue();
        }
        return 150.0f;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final float getVerticalGap() {
        return this.verticalGap;
    }
}
