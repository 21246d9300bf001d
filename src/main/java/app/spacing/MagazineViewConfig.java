package app.spacing;

import java.util.Map;

import app.channels.ContextNode;
import app.ui.ObjectFactory;
import app.quiz.EmptyStateProvider;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.style.ColorLevel;
import com.bumptech.glide.d_2;
import kotlin.Lazy;

/**
 * Magazine view base. The scroll indicator defaults to shown and is fixed at construction.
 */
public class MagazineViewConfig extends MagazineLayoutConfig {
    public final int columnCount;
    public final Lazy emptyMessage3;
    public final Lazy emptyTitle3;
    public final Lazy extras;
    public final boolean showScrollIndicator;
    public final Lazy style;
    public final ColorLevel viewType;

    public MagazineViewConfig(ContextNode source, Map params) {
        super(source, params);
        this.viewType = ColorLevel.MAGAZINE_VIEW;
        this.emptyTitle3 = d_2.F(new EmptyStateProvider(16, source));
        this.emptyMessage3 = d_2.F(new EmptyStateProvider(17, source));
        this.style = d_2.F(new ObjectFactory(20));
        this.extras = d_2.F(new ObjectFactory(21));
        // -1 marks that no column count is set here.
        this.columnCount = -1;
        Boolean b = getBooleanValue(ThemeColorKey.SHOW_SCROLL_INDICATOR);
        this.showScrollIndicator = b != null ? b.booleanValue() : true;
    }

    @Override // app.style.CardStyleResolver
    public final ColorLevel getStyleType() {
        return this.viewType;
    }

    @Override // app.spacing.MagazineLayoutConfig
    public String getEmptyMessage() {
        return (String) this.emptyMessage3.getValue();
    }

    @Override // app.spacing.MagazineLayoutConfig
    public String getEmptyTitle() {
        return (String) this.emptyTitle3.getValue();
    }

    @Override // app.spacing.MagazineLayoutConfig
    public boolean isShowScrollIndicator() {
        return this.showScrollIndicator;
    }

    public LocalImageResource getStyle() {
        return (LocalImageResource) this.style.getValue();
    }

    /** The empty-state image (empty_channel.png) under the name the teaser binding reads it. */
    public LocalImageResource getBackgroundImage() {
        return getStyle();
    }

    /** The empty-state image under the name the list binding reads it (ListItemBinding). */
    public LocalImageResource getImageStyle() {
        return getStyle();
    }

    /** The empty state's description style: the secondary text style, as the magazine teaser styles its subtitle. */
    public app.style.TextStyle getDescriptionTextStyle() {
        return getSecondaryTextStyle();
    }
}
