package app.config2;

import app.feature.PluginConfig;

/**
 * The context's remote configuration as ChannelRuleFilter reads it (context.getConfigHolder()): its
 * event window is the GENERAL section's plugin settings, whose margins widen or narrow what counts as a
 * live, past or upcoming event.
 */
public final class ConfigHolder {
    public final ConfigResolver resolver;

    public ConfigHolder(ConfigResolver resolver) {
        this.resolver = resolver;
    }

    /** The settings holding the event margins (ConfigResolver.getLocaleSettings()). */
    public final PluginConfig getEventWindow() {
        return this.resolver.getLocaleSettings();
    }
}
