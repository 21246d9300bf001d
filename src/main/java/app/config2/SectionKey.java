package app.config2;

/**
 * The sections of the remote configuration a feature reads ("config." + key); key is the section's
 * name in the configuration map.
 */
public enum SectionKey {
    GENERAL("general"),
    COMMENTS("comments"),
    MEDIA("media"),
    MENTIONS("mentions"),
    MESSENGER("messenger"),
    NOTIFICATION_CENTER("notificationCenter"),
    OBVAVEX("obvavex"),
    SEARCH("search"),
    // ArticleBookmarkFeature's section; the key follows the others (a guess: no "config.bookmarks" string survives).
    BOOKMARKS("bookmarks"),
    // The onboarding wizards by id (AppViewModel.loadOnboardingWizard), next to "config.initialWizard".
    WIZARDS("wizards"),
    // The like (ModeFeature) and share (ArticleLinkFeature) sections an article's features read
    // (DataLoaderThunk 10 and 13); keys in the same form (a guess: no such string survives).
    LIKE("like"),
    SHARE("share");

    public final String key;

    SectionKey(String key) {
        this.key = key;
    }
}
