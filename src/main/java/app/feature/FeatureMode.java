package app.feature;

/**
 * The display mode a feature's "mode" string selects (ModeFeature.getMode): for the like feature,
 * CLASSIC shows the plain like action, MODERN the modern one (ArticleAction.LIKE_MODERN). The
 * config strings are the lower-case names (a guess: no mode string is written in the tree);
 * ModeFeature falls back to CLASSIC for an unknown or missing value.
 */
public enum FeatureMode {
    CLASSIC("classic"),
    MODERN("modern");

    public final String key;

    FeatureMode(String key) {
        this.key = key;
    }
}
