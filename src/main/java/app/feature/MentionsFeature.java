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

    /**
     * The shortest query the mention search sends to the remote profile lookup (MentionSearchModel);
     * shorter queries only search the stored profiles. It is the constant the class keeps as version.
     */
    public final int getMinQueryLength() {
        return this.version;
    }

    /** The MENTIONS section's config map (profilesLoadLimit, enabled), as MentionSearchModel reads it. */
    public final java.util.Map getConfig() {
        return getConfigMap();
    }
}
