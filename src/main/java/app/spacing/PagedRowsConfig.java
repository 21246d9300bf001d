/*
 * Paged single-column row layout on MagazineLayoutConfig. It fixes the layout mode to ROWS, the
 * column cap to 1 and paging to on, and takes its empty-state texts from EmptyStateProvider kinds
 * 18 and 19. The scroll indicator is read once at construction and defaults to true, unlike the
 * base class's false. Edge padding, gaps and row count still come from the base class lookups.
 */
package app.spacing;

import java.util.Map;

import app.channels.ContextNode;
import app.ui.ObjectFactory;
import app.quiz.EmptyStateProvider;
import app.style.ThemeColorKey;
import app.ui.support.GridLayoutType;
import com.bumptech.glide.d_2;
import kotlin.Lazy;

public final class PagedRowsConfig extends MagazineLayoutConfig {
    public final int columnCount;
    public final Lazy emptyMessage6;
    public final Lazy emptyTitle6;
    public final Lazy extras;
    public final Lazy footer;
    public final int maximumColumns;
    public final boolean pagingEnabled;
    public final boolean showScrollIndicator;
    public final GridLayoutType layoutMode;

    public PagedRowsConfig(ContextNode source, Map params) {
        super(source, params);
        this.emptyTitle6 = d_2.F(new EmptyStateProvider(18, source));
        this.emptyMessage6 = d_2.F(new EmptyStateProvider(19, source));
        this.extras = d_2.F(new ObjectFactory(23));
        this.footer = d_2.F(new ObjectFactory(24));
        this.columnCount = -1;
        this.layoutMode = GridLayoutType.ROWS;
        this.pagingEnabled = true;
        this.maximumColumns = 1;
        // Stored once here. isShowScrollIndicator returns this field instead of reading the style
        // on each call as the base class does, and null gives true.
        Boolean b = getBooleanValue(ThemeColorKey.SHOW_SCROLL_INDICATOR);
        this.showScrollIndicator = b != null ? b.booleanValue() : true;
    }

    /**
     * EmptyTextSupplier falls back to these two overrides when the style has no EMPTY_MESSAGE or
     * EMPTY_TITLE.
     */
    @Override // app.spacing.MagazineLayoutConfig
    public final String getEmptyMessage() {
        return (String) this.emptyMessage6.getValue();
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final String getEmptyTitle() {
        return (String) this.emptyTitle6.getValue();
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
    public final boolean isShowScrollIndicator() {
        return this.showScrollIndicator;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final boolean isPagingEnabled() {
        return this.pagingEnabled;
    }
}
