/*
 * Wraps one raw data map and its context node as the common base for content items, and subclasses
 * build the displayed item through createItem. The getters read entries from the data map, mostly
 * from its nested "params" map. getTitle takes a params title first and then the channel's TITLE
 * info property, and translates either one through the context's translator. getParcelableInsert
 * pairs the serialized data map with the context's share data.
 */
package app.content.item;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

import app.ui.support.BaseItem;

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.inserts.ParcelableInsert;

import java.util.Map;

import app.info.InfoKey;

import tb.k;

import app.channels.ChannelContext;
import app.channels.ContextNode;

import zb.ContextScopes;

public abstract class ContentItem {
    public final Map<String, ? extends Object> data;
    public final ContextNode context;

    public ContentItem(Map<String, ? extends Object> data, ContextNode contextNode) {
        k.g(data, "data");
        k.g(contextNode, "context");
        this.data = data;
        this.context = contextNode;
    }

    /**
     * getTitle and isUseRootContext both read through this method, and both treat a null result as
     * no params at all.
     */
    public final Map getParams() {
        return (Map) ConditionKeys.lookup("params", this.data, true).getValue(Map.class, true);
    }

    public abstract BaseItem createItem();

    public boolean isFullWidth() {
        return false;
    }

    public Integer getIndex() {
        return ConditionKeys.lookup("index", this.data, true).asInt();
    }

    public String getTitle() {
        String str;
        Map params = getParams();
        ContextNode contextNode = this.context;
        // The params title wins. The channel's title is only consulted when params or their
        // "title" entry yields null.
        if (params != null && (str = (String) ConditionKeys.lookup("title", params, true).getValue(String.class, true)) != null) {
            return contextNode.getTranslator().translate(str);
        }
        ChannelContext channelContext = null;
        // Only a ChannelContext carries a channel, so any other context node goes straight to the
        // null result.
        if (contextNode instanceof ChannelContext) {
            channelContext = (ChannelContext) contextNode;
        }
        if (channelContext != null) {
            InfoProperty infoProperty = channelContext.channel.getInfoProperty(InfoKey.TITLE);
            if (infoProperty != null && (str = (String) infoProperty.getValue(String.class, true)) != null) {
                return contextNode.getTranslator().translate(str);
            }
        }
        return null;
    }

    /**
     * Gives false unless params hold a Boolean "useRootContext" entry. A missing entry and a
     * missing params map both give false.
     */
    public final boolean isUseRootContext() {
        Map params = getParams();
        if (params != null) {
            Boolean bool = (Boolean) ConditionKeys.lookup("useRootContext", params, true).getValue(Boolean.class, true);
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        return false;
    }

    public final ParcelableInsert getParcelableInsert() {
        ContextParcelable shareData = this.context.getShareData();
        String scopeId;
        // Gives null when the context has no share data or the data map serializes to null.
        // Otherwise the JSON form of the data is the scope id.
        return (shareData == null || (scopeId = ContextScopes.mapToJson(this.data)) == null) ? null : new ParcelableInsert(scopeId, shareData);
    }
}
