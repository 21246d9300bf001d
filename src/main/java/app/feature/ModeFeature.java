/*
 * Reads a config section's "mode" string and maps it to a FeatureMode by matching each constant's
 * key exactly. An absent map, a missing key or an unknown value all give FeatureMode.CLASSIC.
 */
package app.feature;

import app.channels.ArticleCell;
import app.config2.ConfigResolver;
import app.config2.SectionKey;
import app.conditions.ConditionKeys;

import java.util.Map;

public final class ModeFeature extends ConfigFeature {

    public final FeatureMode getMode() {
        Map map = getConfigMap();
        if (map != null) {
            String string = (String) ConditionKeys.lookup("mode", map, true).value(String.class, false);
            if (string != null) {
                // Constants are tried in declaration order, so the first one with an equal key
                // wins.
                for (FeatureMode mode : FeatureMode.values()) {
                    if (mode.key.equals(string)) {
                        return mode;
                    }
                }
            }
        }
        FeatureMode mode3 = FeatureMode.CLASSIC;
        return mode3;
    }

    public ModeFeature(ConfigResolver remoteConfig, ArticleCell articleContext, SectionKey sectionKey) {
        super(remoteConfig, articleContext, sectionKey);
    }
}
