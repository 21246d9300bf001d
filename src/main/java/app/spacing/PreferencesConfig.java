/*
 * Preferences screen configuration on MagazineViewConfig. It replaces the empty-state title and
 * message with EmptyStateProvider kinds 26 and 27, and the screen image with ObjectFactory kind
 * 26. Header texts and the footer come from kinds 22 to 25, and dataSource is fixed to
 * PREFERENCES. Both item lists are always empty. Layout mode, spacing and the scroll indicator are
 * inherited unchanged from MagazineViewConfig.
 */
package app.spacing;

import java.util.List;
import java.util.Map;

import app.channels.ContextNode;
import app.ui.ObjectFactory;
import app.quiz.EmptyStateProvider;
import app.style.IconType;
import app.style.LocalImageResource;
import collectionutils.EmptyLists;
import com.bumptech.glide.d_2;
import kotlin.Lazy;

public final class PreferencesConfig extends MagazineViewConfig {
    public final IconType dataSource;
    public final Lazy emptyMessage8;
    public final Lazy emptyTitle8;
    public final Lazy footer;
    public final Lazy headerHint;
    public final Lazy headerMessage;
    public final Lazy headerTitle;
    public final Lazy style6;

    public PreferencesConfig(ContextNode source, Map params) {
        super(source, params);
        this.headerTitle = d_2.F(new EmptyStateProvider(22, source));
        this.headerMessage = d_2.F(new EmptyStateProvider(23, source));
        this.headerHint = d_2.F(new EmptyStateProvider(24, source));
        this.dataSource = IconType.PREFERENCES;
        this.footer = d_2.F(new EmptyStateProvider(25, source));
        this.emptyTitle8 = d_2.F(new EmptyStateProvider(26, source));
        this.emptyMessage8 = d_2.F(new EmptyStateProvider(27, source));
        this.style6 = d_2.F(new ObjectFactory(26));
    }

    /**
     * Both sides return the shared EMPTY list whatever the style or params hold.
     */
    @Override
    public final List getRightItems() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final List getLeftItems() {
        return EmptyLists.EMPTY;
    }

    @Override // app.spacing.MagazineViewConfig, app.spacing.MagazineLayoutConfig
    public final String getEmptyMessage() {
        return (String) this.emptyMessage8.getValue();
    }

    @Override // app.spacing.MagazineViewConfig, app.spacing.MagazineLayoutConfig
    public final String getEmptyTitle() {
        return (String) this.emptyTitle8.getValue();
    }

    /**
     * MagazineViewConfig's getBackgroundImage and getImageStyle call getStyle, so they and
     * getIconImage all return this ObjectFactory kind 26 image.
     */
    @Override // app.spacing.MagazineViewConfig
    public final LocalImageResource getStyle() {
        return (LocalImageResource) this.style6.getValue();
    }

    /** The screen's image (getStyle) under the name the preference row binding reads it (ImageTextRowBinding). */
    public final LocalImageResource getIconImage() {
        return getStyle();
    }
}
