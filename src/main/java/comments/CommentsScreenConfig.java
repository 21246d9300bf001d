/*
 * Sets up the comments screen's layout style on top of MagazineLayoutConfig: a translated
 * placeholder, a send icon, the comments colour level and a single column. The placeholder is
 * translated once at construction, while the empty-state title and message are computed on first
 * access through Lazy wrappers around CommentsEmptyTextProvider.
 */
package comments;

import java.util.Map;

import app.channels.ContextNode;
import app.i18n.StringKey;
import app.spacing.MagazineLayoutConfig;
import app.style.ColorLevel;
import app.style.IconType;
import app.ui.ObjectFactory;
import kotlin.Lazy;

/**
 * Style configuration for the comments screen.
 */
public final class CommentsScreenConfig extends MagazineLayoutConfig {
    public final String placeholder;
    public final IconType sendType;
    public final Lazy emptyTitle;
    public final Lazy emptyMessage;
    public final Lazy loadingLazy;
    public final ColorLevel viewType;
    public final ColorLevel defaultViewType;

    /** Builds style configuration from render parameters. */
    public CommentsScreenConfig(ContextNode context, Map styleValues) {
        super(context, styleValues);
        placeholder = context.getSessionState().translate(StringKey.COMMENTS_PLACEHOLDER);
        sendType = IconType.SEND;
        // Provider kind 1 yields the title and kind 0 the message; swapping the numbers would swap
        // the two texts.
        this.emptyTitle = com.bumptech.glide.d_2.F(new CommentsEmptyTextProvider(1, context));
        this.emptyMessage = com.bumptech.glide.d_2.F(new CommentsEmptyTextProvider(0, context));
        this.loadingLazy = com.bumptech.glide.d_2.F(new ObjectFactory(18));
        this.viewType = ColorLevel.COMMENTS_VIEW;
        // Both colour levels are the same, so getFallbackType and getStyleType always return the
        // same value.
        this.defaultViewType = viewType;
    }
    @Override
    public final ColorLevel getStyleType() { return this.viewType; }
    @Override
    public final String getEmptyMessage() {
        return (String) this.emptyMessage.getValue();
    }
    @Override
    public final String getEmptyTitle() {
        return (String) this.emptyTitle.getValue();
    }
    @Override
    public final ColorLevel getFallbackType() {
        return this.defaultViewType;
    }
    @Override
    public final int getMaximumNumberOfColumns() {
        // A maximum of one column gives the comments a single vertical list.
        return 1;
    }
}
