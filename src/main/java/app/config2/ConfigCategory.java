package app.config2;

/**
 * The per-context configuration entries a channel reads along its context chain ("config." + key,
 * merged by ConfigResolver.collectConfigs); ConfigValueSupplier builds the channel's BehaviorConfig
 * from BEHAVIOR. The key follows the other config keys (name in lower case; no string survives).
 */
public enum ConfigCategory {
    BEHAVIOR("behavior");

    public final String key;

    ConfigCategory(String key) {
        this.key = key;
    }
}
