/*
 * Sessions list variant of RowsLayoutConfig. It keeps all the row layout settings and replaces
 * only three things: the empty title and message with ConfigValueSupplier kinds 0 and 1, which
 * resolve the empty-sessions strings, and the screen image with ObjectFactory kind 14.
 */
package app.spacing;

import com.bumptech.glide.d_2;
import app.channels.ChannelContext;
import app.ui.ObjectFactory;
import app.style.LocalImageResource;
import kotlin.Lazy;

import java.util.Map;

public final class SessionsListConfig extends RowsLayoutConfig {
    public final Lazy emptyTitle5;
    public final Lazy emptyMessage5;
    public final Lazy style5;

    public SessionsListConfig(ChannelContext context, Map params) {
        super(context, params);
        this.emptyTitle5 = d_2.F(new ConfigValueSupplier(context, 0));
        this.emptyMessage5 = d_2.F(new ConfigValueSupplier(context, 1));
        this.style5 = d_2.F(new ObjectFactory(14));
    }

    @Override // app.spacing.RowsLayoutConfig
    public final String getEmptyMessage() {
        return (String) this.emptyMessage5.getValue();
    }

    @Override // app.spacing.RowsLayoutConfig
    public final String getEmptyTitle() {
        return (String) this.emptyTitle5.getValue();
    }

    /**
     * MagazineViewConfig's getBackgroundImage and getImageStyle call getStyle, so they return this
     * image as well.
     */
    @Override // app.spacing.RowsLayoutConfig
    public final LocalImageResource getStyle() {
        return (LocalImageResource) this.style5.getValue();
    }
}
