/*
 * Single-column paged row layout on MagazineViewConfig, with texts from ConfigValueSupplier on the
 * channel context. Kinds 2 and 3 give the empty bookmark texts; kinds 4 to 6 give the search hint
 * and filtered empty-search texts. Layout mode ROWS, one column, paging on and a vertical gap of 1
 * are fixed. The scroll indicator is read from the style once and defaults to true. getRightItems
 * returns the sections list, which is always empty in this class.
 */
package app.spacing;

import collectionutils.EmptyLists;
import com.bumptech.glide.d_2;
import app.channels.ChannelContext;
import app.ui.ObjectFactory;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.ui.support.GridLayoutType;
import kotlin.Lazy;

import java.util.List;
import java.util.Map;

public class RowsLayoutConfig extends MagazineViewConfig {
    public final Lazy emptyMessage4;
    public final Lazy emptyTitle4;
    public final Lazy filteredEmptySearchMessage;
    public final Lazy filteredEmptySearchTitle;
    public final int maximumColumns;
    public final boolean pagingEnabled;
    public final Lazy searchHint;
    public final java.util.List sections;
    public final boolean showScrollIndicator2;
    public final Lazy style4;
    public final float verticalGap;

    public RowsLayoutConfig(ChannelContext source, Map params) {
        super(source, params);
        // Kinds 2 and 3 resolve EMPTY_BOOKMARKS_TITLE and EMPTY_BOOKMARKS_MESSAGE. Subclasses such
        // as SessionsListConfig replace these by overriding the getters.
        this.emptyTitle4 = d_2.F(new ConfigValueSupplier(source, 2));
        this.emptyMessage4 = d_2.F(new ConfigValueSupplier(source, 3));
        this.style4 = d_2.F(new ObjectFactory(16));
        // Kinds 4, 5 and 6 resolve SEARCH_BAR_DEFAULT_HINT, EMPTY_SEARCH_TITLE_FILTERED and
        // EMPTY_SEARCH_MESSAGE_FILTERED.
        this.searchHint = d_2.F(new ConfigValueSupplier(source, 4));
        this.filteredEmptySearchTitle = d_2.F(new ConfigValueSupplier(source, 5));
        this.filteredEmptySearchMessage = d_2.F(new ConfigValueSupplier(source, 6));
        this.sections = EmptyLists.EMPTY;
        this.verticalGap = 1.0f;
        this.pagingEnabled = true;
        this.maximumColumns = 1;
        Boolean b = getBooleanValue(ThemeColorKey.SHOW_SCROLL_INDICATOR);
        // isShowScrollIndicator reads this field, so MagazineViewConfig's own stored flag is no
        // longer returned for this class.
        this.showScrollIndicator2 = b != null ? b.booleanValue() : true;
    }

    @Override
    public final List getRightItems() {
        return this.sections;
    }

    @Override // app.spacing.MagazineViewConfig
    public String getEmptyMessage() {
        return (String) this.emptyMessage4.getValue();
    }

    @Override // app.spacing.MagazineViewConfig
    public String getEmptyTitle() {
        return (String) this.emptyTitle4.getValue();
    }

    /**
     * Returns the constant directly rather than a field, and can't be overridden further.
     */
    @Override // app.spacing.MagazineLayoutConfig
    public final GridLayoutType getLayoutMode() {
        return GridLayoutType.ROWS;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final int getMaximumNumberOfColumns() {
        return this.maximumColumns;
    }

    @Override // app.spacing.MagazineViewConfig
    public final boolean isShowScrollIndicator() {
        return this.showScrollIndicator2;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final boolean isPagingEnabled() {
        return this.pagingEnabled;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public final float getVerticalGap() {
        return this.verticalGap;
    }

    /**
     * MagazineViewConfig's getBackgroundImage and getImageStyle go through getStyle, so they
     * return this image too.
     */
    @Override // app.spacing.MagazineViewConfig
    public LocalImageResource getStyle() {
        return (LocalImageResource) this.style4.getValue();
    }
}
