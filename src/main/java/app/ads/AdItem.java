/*
 * Ad entry in the content data that parses its numeric id when built and keeps its other
 * properties as Kotlin Lazy values, which are computed from the raw map or from sibling values on
 * first read and then reused. createItem turns it into an AdBannerPlugin cell bound to a new
 * SectionContext over this item, while getIndex and isFullWidth answer from the pageIndex and
 * isEnabled lazies.
 */
package app.ads;

import app.quiz.DispatchTask;

import com.bumptech.glide.d_2;

import kotlin.Lazy;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.content.item.ContentPlacement;
import app.content.item.KeyedContentItem;
import app.survey.ParamReader;
import app.ui.support.BaseItem;
import app.channels.SectionContext;

public final class AdItem extends KeyedContentItem {
    public final Lazy dimensions;
    public final Integer adId;
    public final Lazy info;
    public final Lazy isEnabled;
    public final boolean isPlugin;
    public final Lazy pageIndex;
    public final Lazy params;
    public final ContentPlacement placement;
    public final Lazy uri;

    public AdItem(Map map, ContextNode contextNode, ContentPlacement contentPlacement) {
        super("ads", map, contextNode);
        Intrinsics.checkNotNullParameter(map, "data");
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.placement = contentPlacement;
        String str = (String) ConditionKeys.get("id", map, true).getAs(String.class, false);
        boolean z = false;
        // The id arrives as a string, and a missing one leaves adId null; a non-numeric string
        // makes parseInt throw NumberFormatException, so the item is never built.
        this.adId = str != null ? Integer.valueOf(Integer.parseInt(str)) : null;
        // isPlugin is true only for the AD_PLUGIN placement; a null placement counts as not a
        // plugin.
        if (this.placement == ContentPlacement.AD_PLUGIN) {
            z = true;
        }
        this.isPlugin = z;
        d_2.F(new ParamReader(7, map));
        this.info = d_2.F(new ParamReader(8, map));
        this.dimensions = d_2.F(new ParamReader(9, map));
        // uri is derived from the info lazy (AdPropertySupplier variant 0), and pageIndex from
        // params (variant 2), so reading them forces those sources first.
        this.uri = d_2.F(new AdPropertySupplier(this, 0));
        this.params = d_2.F(new ParamReader(10, map));
        d_2.F(new AdPropertySupplier(this, 1));
        this.pageIndex = d_2.F(new AdPropertySupplier(this, 2));
        this.isEnabled = d_2.F(new DispatchTask(10, contextNode, this));
    }

    @Override
    public final BaseItem createItem() {
        return new AdBannerPlugin(this, new SectionContext(this, this.context));
    }

    @Override
    public final Integer getIndex() {
        return (Integer) this.pageIndex.getValue();
    }

    @Override
    public final boolean isFullWidth() {
        return ((Boolean) this.isEnabled.getValue()).booleanValue();
    }

    @Override
    public final Integer getId() {
        return this.adId;
    }
}
