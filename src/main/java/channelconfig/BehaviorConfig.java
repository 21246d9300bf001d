package channelconfig;

import java.util.Map;

import app.channels.ContextNode;
import app.config2.ConfigCategory;
import app.config2.ConfigResolver;

/**
 * A channel's behaviour settings, as ConfigValueSupplier builds them for its context: the configuration
 * entry of the category, merged along the context chain by the resolver. Nothing in the tree reads a
 * member of it yet, so it only holds what it is built from and the merged map.
 */
public final class BehaviorConfig {
    public final ConfigResolver resolver;
    public final ContextNode context;
    public final ConfigCategory category;

    public BehaviorConfig(ConfigResolver resolver, ContextNode context, ConfigCategory category) {
        this.resolver = resolver;
        this.context = context;
        this.category = category;
    }

    /** The merged config.<category> map for the context (ConfigResolver.collectConfigs). */
    public final Map getConfigMap() {
        return this.resolver.collectConfigs(this.context, this.category.key);
    }
}
