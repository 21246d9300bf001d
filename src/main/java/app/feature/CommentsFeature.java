/*
 * Binds the COMMENTS config section to an article cell, so its config map and enabled flag come
 * from FeatureBase's lazily built section map.
 */
package app.feature;

import app.channels.ArticleCell;
import app.config2.ConfigResolver;
import app.config2.SectionKey;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsFeature extends ConfigFeature {
    public CommentsFeature(ConfigResolver remoteConfig, ArticleCell context) {
        super(remoteConfig, context, SectionKey.COMMENTS);
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
