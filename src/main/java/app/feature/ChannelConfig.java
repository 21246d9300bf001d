/*
 * Reads per-channel settings for new-article notifications from the nested map path newArticleData
 * → "new_article" → "channels" → channel id → options. getChannelsMap walks that path and returns
 * null at any missing level; isUserConfigurable and getChannelIds both start from it. The
 * constructor does not fill newArticleData, so until it is assigned every channel counts as
 * user-configurable and the id list is empty.
 */
package app.feature;

import app.conditions.ConditionKeys;

import com.renmetix.androidcore.engine.database.entity.Channel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelConfig extends ConfigSection {
    public Map newArticleData;

    public ChannelConfig(int kind, Map data) {
        super(kind, data);
    }

    @Override
    public final boolean isDefaultEnabled() {
        // Sections of this type count as disabled unless their map sets "enabled" to true.
        return false;
    }

    public final boolean isUserConfigurable(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Map map = getChannelsMap();
        if (map != null) {
            // Channel entries are keyed by the id as a string, so channel 42 is looked up under
            // "42".
            Map map2 = (Map) ConditionKeys.lookup(String.valueOf(channel.getId()), map, true).value(Map.class, true);
            Boolean bool;
            if (map2 != null && (bool = (Boolean) ConditionKeys.lookup("userConfigurable", map2, true).asBoolean()) != null) {
                return bool;
            }
            // A listed channel without a boolean "userConfigurable" stays configurable; only an
            // explicit value decides otherwise.
            return true;
        }
        return true;
    }

    public final Map getChannelsMap() {
        Map map;
        Object obj = this.newArticleData;
        if (obj != null) {
            map = (Map) ConditionKeys.lookup("new_article", (Map) obj, true).value(Map.class, false);
        } else {
            map = null;
        }
        if (map != null) {
            return (Map) ConditionKeys.lookup("channels", map, true).value(Map.class, true);
        }
        return null;
    }

    public final List getChannelIds() {
        Map map = getChannelsMap();
        if (map != null) {
            ArrayList<Object> new_channels = new ArrayList<>(map.size());
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                // Keys are cast to String, so ids come back as strings in the map's iteration
                // order.
                new_channels.add((String) ((Map.Entry) it.next()).getKey());
            }
            return new_channels;
        }
        return CollectionsKt.emptyList();
    }
}
