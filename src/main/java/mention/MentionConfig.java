package mention;

import java.util.Map;

import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.quiz.EmptyStateProvider;
import app.spacing.MagazineLayoutConfig;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import com.bumptech.glide.d_2;
import kotlin.Lazy;

/**
 * Style of a people list (people finder, new conversation, group participants, mention search):
 * the profile empty texts and image, the filtered-search texts and the search hint come from
 * EmptyStateProvider kinds 2 to 7, which vary with the profile collection's type.
 */
public class MentionConfig extends MagazineLayoutConfig {
    public final Lazy profilesEmptyTitle;
    public final Lazy profilesEmptyMessage;
    /** Empty-state image; read as icon and as backgroundTint. */
    public final Lazy icon;
    public final Lazy backgroundTint;
    /** Texts shown when a search or filter finds nobody. */
    public final Lazy localizedTitle;
    public final Lazy localizedMessage;
    /** Search field hint; read as searchHint, queryHint and hint. */
    public final Lazy searchHint;
    public final Lazy queryHint;
    public final Lazy hint;
    /** Empty view texts of the rows screen: the message under the title, the title as description. */
    public final Lazy titleEntry;
    public final Lazy titleEntryHint;

    public MentionConfig(ContextNode source, Map params) {
        super(source, params);
        this.profilesEmptyTitle = d_2.F(new EmptyStateProvider(2, source));
        this.profilesEmptyMessage = d_2.F(new EmptyStateProvider(3, source));
        this.icon = d_2.F(new EmptyStateProvider(4, source));
        this.backgroundTint = this.icon;
        this.localizedTitle = d_2.F(new EmptyStateProvider(5, source));
        this.localizedMessage = d_2.F(new EmptyStateProvider(6, source));
        this.searchHint = d_2.F(new EmptyStateProvider(7, source));
        this.queryHint = this.searchHint;
        this.hint = this.searchHint;
        this.titleEntry = this.localizedEmptyMessage;
        this.titleEntryHint = this.localizedEmptyTitle;
    }

    @Override
    public String getEmptyTitle() {
        return (String) this.profilesEmptyTitle.getValue();
    }

    @Override
    public String getEmptyMessage() {
        return (String) this.profilesEmptyMessage.getValue();
    }

    public final String getTitle() {
        return getLocalizedEmptyTitle();
    }

    public final TextStyle getTitleStyle() {
        return getTitleTextStyle();
    }

    public final TextStyle getSubtitleStyle() {
        return getBodyTextStyle();
    }

    /** Text style of the search field. */
    public TextStyle getTextStyle() {
        return resolveTextStyle(ThemeColorKey.FONT, ThemeColorKey.TEXT_COLOR);
    }

    public final TextStyle getSearchTextStyle() {
        return getTextStyle();
    }

    public final TextStyle getStyle(ThemeColorKey fontProperty, ThemeColorKey colorProperty) {
        return resolveTextStyle(fontProperty, colorProperty);
    }

    /** Whether the cells show a check mark (style entry "checkable", off when absent). */
    public final boolean isCheckable() {
        return Boolean.TRUE.equals(ConditionKeys.lookup("checkable", this.overrides, true).getValue(Boolean.class, true));
    }

    /** Whether cells of profiles that are not available are dimmed (style entry "dimUnavailable", off when absent). */
    public final boolean dimsUnavailable() {
        return Boolean.TRUE.equals(ConditionKeys.lookup("dimUnavailable", this.overrides, true).getValue(Boolean.class, true));
    }
}
