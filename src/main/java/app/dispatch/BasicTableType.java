package app.dispatch;

import app.settings.table.Labeled;

/**
 * The kinds of settings modules and basic tables, each with the key the configuration names it
 * by. SettingsItemAction, FileTypeMapper.mapCategory, ViewUtils.resolveModuleTitle and the basic table's
 * model (TableSectionProvider kind 6: 8 the survey, 9 the poll) branch on the ordinal, so the order here is fixed by them.
 */
public enum BasicTableType implements Labeled {
    PREFERENCES("preferences"),
    PLUGIN("plugin"),
    ARTICLE("article"),
    BOOKMARKS("bookmarks"),
    OBVAVEX("obvavex"),
    USER_PROFILE("userProfile"),
    USER_DIRECTORY("userDirectory"),
    USER_ACCOUNT("userAccount"),
    SURVEY("survey"),
    POLL("poll"),
    WIZARD("wizard"),
    NOTIFICATIONS("notifications"),
    LANGUAGE("language"),
    CHANNEL("channel"),
    SEARCH("search"),
    VIEW_RAW_TEXT("viewRawText"),
    DEBUG("debug"),
    URL("url"),
    APP_PREFERENCES("appPreferences"),
    PROFILE_CARD("profileCard"),
    NEWSLETTER_SUBSCRIPTION("newsletterSubscription");

    public final String value;

    BasicTableType(String value) {
        this.value = value;
    }

    /** The type whose configuration key is name, or null when none is. */
    public static BasicTableType fromName(String name) {
        for (BasicTableType type : values()) {
            if (type.value.equals(name)) {
                return type;
            }
        }
        return null;
    }

    public static BasicTableType fromKey(String key) {
        return fromName(key);
    }

    @Override
    public String getLabel() {
        return value;
    }
}
