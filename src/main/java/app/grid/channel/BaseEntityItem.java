package app.grid.channel;

import app.actions2.ComponentFactory;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import state.ContextState;
import app.ui.support.BaseItem;

import kotlin.Lazy;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base item for one channel; identity and content checks compare the channel, not the item object.
 */
public abstract class BaseEntityItem extends BaseItem {
    public final ChannelContext channelContext;
    public final Lazy imageLazy;

    public BaseEntityItem(ChannelContext context, Map<String, ? extends Object> map) {
        // The extra argument 4 is passed unchanged to the base item.
        super(context, map, 4);
        Intrinsics.checkNotNullParameter(context, "context");
        this.channelContext = context;
        this.imageLazy = com.bumptech.glide.d_2.F(new ComponentFactory(this, 13));
    }

    @Override
    public final boolean isContentSame(BaseItem item) {
        Intrinsics.checkNotNullParameter(item, "other");
        // Items of another type never match.
        if (!(item instanceof BaseEntityItem)) {
            return false;
        }
        // Same content means the channels compare equal by their own isEqual.
        return this.channelContext.channel.isEqual(((BaseEntityItem) item).channelContext.channel);
    }

    @Override
    public final boolean isSameAs(BaseItem item) {
        Intrinsics.checkNotNullParameter(item, "other");
        if (!(item instanceof BaseEntityItem)) {
            return false;
        }
        // Same item means equal channel ids, even if the content changed.
        return this.channelContext.channel.getId() == ((BaseEntityItem) item).channelContext.channel.getId();
    }

    @Override
    public final String getQuaternaryText() {
        ChannelContext context = this.channelContext;
        // The title is localized for the current session.
        return context.channel.localizedTitle(context.getSessionState());
    }

    public final ContextState getCachedImage() {
        return (ContextState) this.imageLazy.getValue();
    }

    @Override
    public final ContextNode getContext() {
        return this.channelContext;
    }

    /** The channel context under the name the Kotlin thumb items read. */
    public final ChannelContext getComponent() {
        return this.channelContext;
    }

    /** The item's style (BaseItem.getState, made once by createStyle) under the name the Kotlin thumb items read. */
    public final app.style.CardStyleResolver getSettings() {
        return getState();
    }

    @Override
    public app.style.CardStyleResolver createState() {
        return createStyle();
    }

    /** The style this item reads; the thumb items override it with their channel layouts. */
    public app.style.CardStyleResolver createStyle() {
        return super.createState();
    }

    /**
     * The span count for the available width, under the name the Kotlin items override
     * (ArticleBoxStyle); the grid asks BaseItem.spanCountFor, which hands on here.
     */
    public int getSpanCount(Float width) {
        return super.spanCountFor(width);
    }

    @Override
    public int spanCountFor(Float width) {
        return getSpanCount(width);
    }
}
