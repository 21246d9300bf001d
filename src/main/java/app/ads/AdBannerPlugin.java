/*
 * Wraps an AdItem as a list cell adapter with the ad-insert layout and a description text taken
 * from the session state, or from a string resource when the session has none. createStyle,
 * reached through createState, builds the card style from one of two ad renderers chosen by the
 * item's placement, both fed the same style map.
 */
package app.ads;

import com.renmetix.androidcore.R;
import java.util.Map;

import app.channels.SectionContext;
import app.content.item.ContentItem;
import app.content.item.ContentItemAdapter;
import app.content.item.ContentPlacement;
import app.core2.AppServices;
import app.style.CardStyleResolver;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerPlugin extends ContentItemAdapter {
    public final int layoutId;

    public final AdItem item;

    public final String description;

    public AdBannerPlugin(AdItem adItem, SectionContext sectionContext) {
        super(adItem, sectionContext, null);
        this.item = adItem;
        // The session lookup wins, and only a null result falls back to the bundled resource; the
        // not-null check then throws instead of storing null, so description is always set.
        String lookup = sectionContext.getSessionState().lookup("contentDescriptions.advertisementBanner");
        if (lookup == null) {
            lookup = ((AppServices) sectionContext.getRootContext().container.services).context.getString(R.string.cd_advertisement_banner);
            Intrinsics.checkNotNullExpressionValue(lookup, "getString(...)");
        }
        this.description = lookup;
        this.layoutId = R.layout.cell_ad_insert;
    }

    public final CardStyleResolver createStyle() {
        CardStyleResolver cardStyleResolver;
        // Only AD_PLUGIN gets PluginAdRenderer; every other placement, a null one included, gets
        // the plain AdRenderer.
        if (this.item.placement == ContentPlacement.AD_PLUGIN) {
            Map map = getStyleMap();
            Intrinsics.checkNotNullParameter(this.context, "context");
            cardStyleResolver = new PluginAdRenderer(this.context, map);
        } else {
            cardStyleResolver = new AdRenderer(this.context, getStyleMap());
        }
        return cardStyleResolver;
    }

    // The item's one style state (BaseItem.getState) is built from the ad renderer createStyle
    // picks; the binding (ComponentDataBinding) calls createStyle by that name.
    @Override
    public final CardStyleResolver createState() {
        return createStyle();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    public final String getTypeName() {
        return "Advertisement";
    }

    @Override
    public final ContentItem getItem() {
        return this.item;
    }
}
