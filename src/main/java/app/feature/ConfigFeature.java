/*
 * Common base for features tied to an article cell and one config section. Its null checks run
 * only after FeatureBase's constructor has already rejected a null config or context.
 */
package app.feature;

import app.channels.ArticleCell;
import app.config2.ConfigResolver;
import app.config2.SectionKey;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigFeature extends FeatureBase {
    public ConfigFeature(ConfigResolver remoteConfig, ArticleCell articleContext, SectionKey sectionKey) {
        super(remoteConfig, articleContext, sectionKey);
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(articleContext, "articleContext");
    }
}
