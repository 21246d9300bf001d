package app.article;

import java.util.Map;

import app.channels.ContextNode;
import app.ui.support.BaseItem;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One article row of a box (layout cell_robin_box_article_row, EpisodeItemBinding with a
 * BoxLayout): a header line, the person's name and role, a subtitle and an image. A line without
 * text is hidden; a click opens the row through BaseItem.onBind.
 */
public class EpisodeItem extends BaseItem {
    /** cell_robin_box_article_row. */
    public static final int LAYOUT = 2131492949;

    public final String id;
    public final String header;
    public final String name;
    public final String role;
    public final String subtitle;
    public final String imageUrl;
    public final Lazy imageUrlField;

    public EpisodeItem(ContextNode context, Map style, String id, String header, String name, String role, String subtitle, String imageUrl) {
        super(context, style, null);
        this.id = id;
        this.header = header;
        this.name = name;
        this.role = role;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.imageUrlField = LazyKt.lazy(() -> this.imageUrl);
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /** The header line shows only when the row has one. */
    public final boolean isVisible() {
        return this.header != null;
    }

    public final boolean isNameVisible() {
        return this.name != null;
    }

    public final boolean isRoleVisible() {
        return this.role != null;
    }

    @Override
    public boolean isSameAs(BaseItem other) {
        return other instanceof EpisodeItem && java.util.Objects.equals(((EpisodeItem) other).id, this.id);
    }

    @Override
    public boolean isContentSame(BaseItem other) {
        if (!(other instanceof EpisodeItem)) {
            return false;
        }
        EpisodeItem item = (EpisodeItem) other;
        return java.util.Objects.equals(item.header, this.header) && java.util.Objects.equals(item.name, this.name)
                && java.util.Objects.equals(item.role, this.role) && java.util.Objects.equals(item.subtitle, this.subtitle)
                && java.util.Objects.equals(item.imageUrl, this.imageUrl);
    }

    @Override
    public int getLayoutId() {
        return LAYOUT;
    }
}
