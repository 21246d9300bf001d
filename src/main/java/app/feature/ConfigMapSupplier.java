/*
 * A Function0 that builds one config-derived value from a ConfigResolver, chosen by an index fixed
 * at construction. Indices 0 to 15 each have a branch, and any other value falls to the images
 * branch. Instances are passed to LazyKt.lazy, as PluginConfig does with index 0, so each value is
 * computed on first access. Branches return plain section maps, wrapper objects, lists of channel
 * filters, an id-keyed map of conditions, or a theme map. The filter lists merge messenger
 * settings with the resolver's scope maps.
 */
package app.feature;

import app.config2.ChannelFilter;
import app.config2.ChannelRuleFilter;
import app.config2.ConfigResolver;
import app.config2.ConfigScope;
import app.config2.SectionKey;
import app.conditions.ConditionKeys;
import app.actions.ActionDispatcher;
import app.style.Theme;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigMapSupplier implements Function0 {
    public final int index;
    public final ConfigResolver remoteConfig;

    public ConfigMapSupplier(ConfigResolver remoteConfig, int index) {
        this.index = index;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object invoke() {
        // These defaults are returned when a lookup yields null; branches 3, 9, 10 and 15 reassign
        // them.
        Map emptyMap = MapsKt.emptyMap();
        List emptyList = CollectionsKt.emptyList();
        ConfigResolver remoteConfig = this.remoteConfig;
        switch (this.index) {
            case 0:
                return (Map) remoteConfig.lookupSection(SectionKey.GENERAL).value(Map.class, true);
            case 1:
                // Wraps the resolver itself; PluginConfig in turn lazily reads this class's branch
                // 0 (the GENERAL map).
                return new PluginConfig(remoteConfig);
            case 2: {
                // A null "plugins" map still yields a ReferenceLookup, whose findByReference then
                // returns null.
                Map map = (Map) ConditionKeys.lookup("plugins", remoteConfig.resources, true).value(Map.class, false);
                return new ReferenceLookup(map);
            }
            case 3: {
                Map map2 = (Map) remoteConfig.lookupSection(SectionKey.NOTIFICATION_CENTER).value(Map.class, true);
                // A missing NOTIFICATION_CENTER section falls back to the empty map, so
                // ChannelConfig never receives null here.
                if (map2 != null) {
                    emptyMap = map2;
                }
                return new ChannelConfig(0, emptyMap);
            }
            case 4:
                return (Map) remoteConfig.lookup("config.sourceTypes").value(Map.class, true);
            case 5:
                return remoteConfig.getScopeMap(ConfigScope.I18N);
            case 6:
                return remoteConfig.getScopeMap(ConfigScope.CONTEXTUAL);
            case 7:
                return remoteConfig.getScopeMap(ConfigScope.SELECTORS);
            case 8:
                return remoteConfig.getScopeMap(ConfigScope.RESOURCES);
            case 9: {
                Map map3 = (Map) remoteConfig.messengerSettings.getValue();
                List list = emptyList;
                if (map3 != null) {
                    list = (List) ConditionKeys.lookup("channel", map3, true).value(List.class, true);
                    if (list == null) {
                        list = emptyList;
                    }
                }
                List list2 = (List) ConditionKeys.lookup("channel", remoteConfig.scopeMaps, true).value(List.class, true);
                if (list2 != null) {
                    emptyList = list2;
                }
                // Messenger-settings entries come first, then the scope map's, e.g. two from
                // settings and one from scopeMaps give three filters in that order.
                List new_messenger_conversation = CollectionsKt.plus(list, emptyList);
                // The size only presizes the array; 10 is Kotlin's guess for an iterable that is
                // not a Collection.
                int i = CollectionsKt.collectionSizeOrDefault(new_messenger_conversation, 10);
                ArrayList new_new_conversation = new ArrayList(i);
                for (Object obj : new_messenger_conversation) {
                    // Each entry is cast to a Map, so a non-map element throws ClassCastException.
                    new_new_conversation.add(new ChannelRuleFilter((Map<?, ?>) obj));
                }
                return new_new_conversation;
            }
            case 10: {
                Map map3 = (Map) remoteConfig.messengerSettings.getValue();
                List list = emptyList;
                if (map3 != null) {
                    list = (List) ConditionKeys.lookup("article", map3, true).value(List.class, true);
                    if (list == null) {
                        list = emptyList;
                    }
                }
                List list2 = (List) ConditionKeys.lookup("article", remoteConfig.scopeMaps, true).value(List.class, true);
                if (list2 != null) {
                    emptyList = list2;
                }
                List new_messenger_conversation = CollectionsKt.plus(list, emptyList);
                int i = CollectionsKt.collectionSizeOrDefault(new_messenger_conversation, 10);
                ArrayList new_new_conversation = new ArrayList(i);
                for (Object obj : new_messenger_conversation) {
                    // A fresh reference to the resolver's findChannelSelectorConfig is built for
                    // each entry and handed to its ChannelFilter, so the filter can resolve
                    // selector configs itself.
                    ActionDispatcher finder = new ActionDispatcher(1, remoteConfig, ConfigResolver.class, "findChannelSelectorConfig", "findChannelSelectorConfig(Ljava/lang/String;)Lcom/renmetix/androidcore/engine/config/ChannelSelectorConfig;", 0, 26);
                    new_new_conversation.add(new ChannelFilter(finder, ((Map<?, ?>) obj)));
                }
                return new_new_conversation;
            }
            case 11: {
                List list = (List) remoteConfig.lookup("conditions").value(List.class, true);
                Map fixed;
                if (list != null) {
                    ArrayList new_messenger_conversation2 = new ArrayList();
                    for (Object obj : list) {
                        // Conditions without a string "id" are dropped here, so the second lookup
                        // of the same key below is expected to be non-null.
                        if (ConditionKeys.lookup("id", (Map) obj, true).value(String.class, true) != null) {
                            new_messenger_conversation2.add(obj);
                        }
                    }
                    int i = CollectionsKt.collectionSizeOrDefault(new_messenger_conversation2, 10);
                    ArrayList new_new_conversation2 = new ArrayList(i);
                    for (Object obj : new_messenger_conversation2) {
                        fixed = (Map) obj;
                        String key = (String) ConditionKeys.lookup("id", fixed, true).value(String.class, true);
                        Intrinsics.checkNotNull(key);
                        new_new_conversation2.add(new Pair(key, fixed));
                    }
                    // toMap keeps the last pair for a repeated id, so a later condition with the
                    // same id replaces an earlier one.
                    fixed = MapsKt.toMap(new_new_conversation2);
                } else {
                    // No "conditions" list gives null rather than an empty map.
                    fixed = null;
                }
                return fixed;
            }
            case 12:
                return (Map) remoteConfig.lookup("profileFilters").value(Map.class, true);
            case 13: {
                Map map = (Map) remoteConfig.obvaVexSettings.getValue();
                Object obj = map != null ? map.get("templates") : null;
                // A "templates" value that is not a Map yields null instead of throwing.
                Map fixed = (Map) (obj instanceof Map ? obj : null);
                return fixed;
            }
            case 14:
                return (Map) remoteConfig.lookup("config.themes").value(Map.class, true);
            case 15: {
                Map map4 = (Map) remoteConfig.themes.getValue();
                ArrayList emptyList2;
                if (map4 != null) {
                    emptyList2 = new ArrayList(map4.size());
                    // Each theme entry becomes a Theme keyed by its name; the value is cast to
                    // Map, so a non-map theme throws ClassCastException.
                    for (Map.Entry entry : (Set<Map.Entry>) map4.entrySet()) {
                        String key = (String) entry.getKey();
                        Map value = (Map) entry.getValue();
                        Theme new_langCode = new Theme(key, value);
                        emptyList2.add(new Pair(key, new_langCode));
                    }
                    emptyMap = MapsKt.toMap(emptyList2);
                }
                // With no themes map, the empty default map is wrapped instead.
                return ConditionKeys.wrap(emptyMap);
            }
            // Any index outside 0 to 15 returns the "images" map from the same settings, or null
            // when the settings are absent.
            default: {
                Map map = (Map) remoteConfig.obvaVexSettings.getValue();
                return map != null ? (Map) ConditionKeys.lookup("images", map, true).value(Map.class, true) : null;
            }
        }
    }
}
