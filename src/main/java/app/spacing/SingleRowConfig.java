/*
 * Single-row paged layout built directly on MagazineLayoutConfig. It fixes the layout mode to
 * ROWS, one column and paging on, and takes the scroll indicator from the style once with true as
 * the default. The empty texts come from EmptyStateProvider kinds 20 and 21. Edge padding, gaps
 * and row count use the base class lookups.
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

public final class SingleRowConfig extends MagazineLayoutConfig {
    public final Lazy emptyMessage7;
    public final Lazy emptyTitle7;
    public final Lazy extras;
    public final int maximumColumns;
    public final boolean pagingEnabled;
    public final boolean showScrollIndicator;
    public final GridLayoutType layoutMode;

    public SingleRowConfig(ContextNode source, Map params) {
        super(source, params);
        this.emptyTitle7 = d_2.F(new EmptyStateProvider(20, source));
        this.emptyMessage7 = d_2.F(new EmptyStateProvider(21, source));
        this.extras = d_2.F(new ObjectFactory(25));
        this.layoutMode = GridLayoutType.ROWS;
        this.pagingEnabled = true;
        this.maximumColumns = 1;
        // Stored once, so isShowScrollIndicator returns this field rather than reading the style
        // each time. Null gives true.
        Boolean b = getBooleanValue(ThemeColorKey.SHOW_SCROLL_INDICATOR);
        this.showScrollIndicator = b != null ? b.booleanValue() : true;
    }

    /**
     * EmptyTextSupplier falls back to these two overrides when the style sets no EMPTY_MESSAGE or
     * EMPTY_TITLE.
     */
    @Override // app.spacing.MagazineLayoutConfig
    public final String getEmptyMessage() {
        return (String) this.emptyMessage7.getValue();
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final String getEmptyTitle() {
        return (String) this.emptyTitle7.getValue();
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
