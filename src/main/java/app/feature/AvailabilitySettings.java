package app.feature;

/**
 * Whether profiles show their availability status, as the availability bar styles and the personal
 * conversation check read it (getPresenceConfig().isEnabled(), availabilitySettings.isEnabled()): the
 * people finder configuration's "enableAvailabilityStatus" flag.
 */
public final class AvailabilitySettings {
    public final ProfileFinderConfig finderConfig;

    public AvailabilitySettings(ProfileFinderConfig finderConfig) {
        this.finderConfig = finderConfig;
    }

    public final boolean isEnabled() {
        return this.finderConfig.isAvailabilityStatusEnabled();
    }
}
