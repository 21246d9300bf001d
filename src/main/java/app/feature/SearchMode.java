package app.feature;

/**
 * The search screen's mode from the search config section's "mode" string (SearchFeature): the
 * simple search, or the advanced one with filters (SearchViewModel.isAdvanced). Keys are the
 * lower-case names (a guess: no config in the tree shows them); SIMPLE is the fallback.
 */
public enum SearchMode {
    SIMPLE("simple"),
    ADVANCED("advanced");

    public final String key;

    SearchMode(String key) {
        this.key = key;
    }
}
