/*
 * Typed getters over the GENERAL config section, which a ConfigMapSupplier with index 0 fetches
 * the first time any getter calls getMap. Each getter returns null or zero when the map or key is
 * absent. The event relevance window is configured in minutes and returned in milliseconds. Two
 * pairs of aliases hand the same two values to other callers.
 */
package app.feature;

import app.config2.ConfigResolver;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PluginConfig {
    public final Lazy lazyMap;

    public PluginConfig(ConfigResolver remoteConfig) {
        Lazy lazy = LazyKt.lazy(new ConfigMapSupplier(remoteConfig, 0));
        this.lazyMap = lazy;
    }

    public final List getAllowedLanguages() {
        Map obj = getMap();
        if (obj != null) {
            InfoProperty property = ConditionKeys.lookup("allowedLanguages", obj, true);
            // allowedLanguages may be a list or a single string; a string is wrapped as a one-item
            // list, e.g. "en" gives ["en"].
            List fixed = (List) property.value(List.class, true);
            if (fixed != null) {
                return fixed;
            }
            String language = (String) property.value(String.class, true);
            if (language != null) {
                List list = CollectionsKt.listOf(language);
                return list;
            }
        }
        return null;
    }

    public final Map getMap() {
        return (Map) this.lazyMap.getValue();
    }

    public final String getDefaultBrowserType() {
        String fixed;
        Map map = getMap();
        // defaultPluginBrowserType takes precedence, and defaultBrowserType is read only when it
        // is absent.
        if (map != null && (fixed = (String) ConditionKeys.lookup("defaultPluginBrowserType", map, true).value(String.class, true)) != null) {
            return fixed;
        }
        Map map2 = getMap();
        if (map2 != null) {
            return (String) ConditionKeys.lookup("defaultBrowserType", map2, true).value(String.class, true);
        }
        return null;
    }

    public final long getEventRelevanceAfter() {
        Map map = getMap();
        Double minutes;
        // Minutes are truncated before scaling, e.g. 1.5 becomes 1 and then 60000 ms; an absent
        // value gives 0.
        return (map != null && (minutes = (Double) ConditionKeys.lookup("eventRelevanceAfter", map, true).value(Double.class, false)) != null ? (long) minutes.doubleValue() : 0L) * 60000;
    }

    public final long getEventRelevanceBefore() {
        Map map = getMap();
        Double minutes;
        // Same conversion as the after margin, e.g. 30 minutes gives 1800000 ms.
        return (map != null && (minutes = (Double) ConditionKeys.lookup("eventRelevanceBefore", map, true).value(Double.class, false)) != null ? (long) minutes.doubleValue() : 0L) * 60000;
    }

    /**
     * The event window's start margin, under the name ChannelRuleFilter reads it by: how far before now
     * a live event must have started (eventRelevanceBefore, in milliseconds).
     */
    public final long getStartMargin() {
        return getEventRelevanceBefore();
    }

    /**
     * The event window's end margin, under the name ChannelRuleFilter reads it by (eventRelevanceAfter,
     * in milliseconds).
     */
    public final long getEndMargin() {
        return getEventRelevanceAfter();
    }

    /** The start margin as ChannelSource's event queries read it (localeSettings.startOffset()). */
    public final long startOffset() {
        return getEventRelevanceBefore();
    }

    /** The end margin as ChannelSource's event queries read it (localeSettings.endOffset()). */
    public final long endOffset() {
        return getEventRelevanceAfter();
    }

    public final String getForcedLanguage() {
        Map map = getMap();
        if (map != null) {
            // Null when no language is forced.
            return (String) ConditionKeys.lookup("forcedLanguage", map, true).value(String.class, true);
        }
        return null;
    }
}
