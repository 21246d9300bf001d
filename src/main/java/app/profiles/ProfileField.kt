package app.profiles

/** A field of a user profile; key is its name in the profile's attributes and preferences. */
enum class ProfileField(@JvmField val key: String) : app.settings.table.Labeled {
    AVAILABILITY_STATUS("availabilityStatus"),
    BIOGRAPHY("biography"),
    BOOKMARKS("bookmarks"),
    COMPANY("company"),
    DATE_OF_BIRTH("dateOfBirth"),
    DEPARTMENT("department"),
    EMAIL("email"),
    FIRST_NAME("firstName"),
    FULL_NAME("fullName"),
    JOB_TITLE("jobTitle"),
    LANGUAGE("language"),
    LAST_NAME("lastName"),
    MIDDLE_NAME("middleName"),
    NEWSLETTER_SUBSCRIBED("newsletterSubscribed"),
    PHONE_MOBILE("phoneMobile"),
    PHONE_WORK("phoneWork"),
    PICTURE("picture"),
    PREFIX("prefix"),
    VARIATION_LANGUAGE("variationLanguage");

    fun getKey(): String = key

    /** A profile form row's owner is its field (PreferenceSyncCoroutine reads the row's field back as a ProfileField). */
    override fun getLabel(): String = key

    /**
     * The field's title in the user's language, or null when the strings hold none (then PollType's profile
     * form and ProfileCardContent fall back to the raw key). GUESS: read under "userProfileField" + the
     * capitalised key + "Title", as the one such string the tree names is (USER_PROFILE_FIELD_AVAILABILITY_STATUS_TITLE,
     * "userProfileFieldAvailabilityStatusTitle"); lookup gives null for a missing path.
     */
    fun getLabel(localizer: app.i18n.Localizer): String? =
        localizer.lookup("userProfileField" + key.replaceFirstChar { it.uppercaseChar() } + "Title")

    /** The path a form reads the field's value at (ProfileStore looks it up by key). */
    fun getProfilePath(): String = key


    /** Preferences store the field under the same key as the attributes. */
    fun preferenceKey(): String = key
}
