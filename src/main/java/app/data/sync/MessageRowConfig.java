package app.data.sync;

import app.config2.ConfigResolver;
import app.feature.AvailabilitySettings;

import java.util.Locale;

/**
 * What a message row reads of the app configuration (OriginalMessageItem.getConfig()): the availability status
 * setting (the hint beside a sender who is not available) and the locale its dates and times are formatted in.
 */
public final class MessageRowConfig {
    public final ConfigResolver resolver;

    public MessageRowConfig(ConfigResolver resolver) {
        this.resolver = resolver;
    }

    /** The people finder's availability status setting, as the availability bars read it (getPresenceConfig). */
    public final AvailabilitySettings getAvailability() {
        return this.resolver.getPresenceConfig();
    }

    /** The app's resolved language and country, the locale the card styles format dates in (formatDate). */
    public final Locale getLocale() {
        return this.resolver.formatDate();
    }
}
