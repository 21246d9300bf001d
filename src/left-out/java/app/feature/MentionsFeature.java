package app.feature;

import app.channels.ContextNode;
import app.config2.ConfigResolver;
import app.config2.SectionKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feature backed by the MENTIONS section.
 */
public final class MentionsFeature extends FeatureBase {
    public final int version = 2;

    public MentionsFeature(ConfigResolver remoteConfig, ContextNode context) {
        super(remoteConfig, context, SectionKey.MENTIONS);
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
