/*
 * Search settings for a context, read from the SEARCH section. The constructor fixes filter and
 * searchMode once, while isUseRootContext reads the map on each call. The static defaultEngine is
 * a relevance-ranked engine over platform articles, and the static configuration is shared by all
 * instances.
 */
package app.feature;

import app.channels.ContextNode;
import app.config2.ConfigResolver;
import app.config2.SectionKey;
import app.conditions.ConditionKeys;

import com.renmetix.androidcore.engine.feature.SearchEngine;
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType;
import com.renmetix.androidcore.engine.feature.SearchEnginesConfiguration;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFeature extends FeatureBase {
    public static SearchEnginesConfiguration configuration = null;
    public static final SearchEngine defaultEngine = new SearchEngine("relevance", "Relevance", SearchEngineResultsType.platformArticles, null);
    public final String filter;
    public final SearchMode searchMode;

    public SearchFeature(ConfigResolver remoteConfig, ContextNode context) {
        super(remoteConfig, context, SectionKey.SEARCH);
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");

        // Reading the map in the constructor forces the lazy section map right away.
        Map map = getConfigMap();
        String string = null;
        if (map != null) {
            string = (String) ConditionKeys.lookup("filter", map, true).value(String.class, true);
        }
        this.filter = string;

        Map map2 = getConfigMap();
        String string2 = null;
        if (map2 != null) {
            string2 = (String) ConditionKeys.lookup("mode", map2, true).value(String.class, true);
        }
        SearchMode found = null;
        SearchMode searchMode2;

        for (SearchMode mode : SearchMode.values()) {
            // equals(null) is false, so a missing "mode" falls through to SIMPLE just like an
            // unknown one.
            if (mode.key.equals(string2)) {
                found = mode;
                break;
            }
        }
        if (found == null) {
            searchMode2 = SearchMode.SIMPLE;
        } else {
            searchMode2 = found;
        }
        this.searchMode = searchMode2;
    }

    public final boolean isUseRootContext() {
        Map map = getConfigMap();
        Boolean bool;
        // Only a boolean value decides; an absent key or map gives false.
        if (map != null && (bool = (Boolean) ConditionKeys.lookup("useRootContext", map, true).asBoolean()) != null) {
            return bool;
        }
        return false;
    }
}
