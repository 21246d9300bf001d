package app.profile

/**
 * The sections of the app preferences a profile stores under "preferences.app": a section's values
 * live at "app.<key>.<name>", the general ones straight under "app.<name>" (ProfileStore builds the
 * path with listOfNotNull, so GENERAL has no key). Read from ProfileStore.getAppPreference/
 * setAppPreference and their callers (conversation archive flags, expanded inserts).
 */
enum class PreferenceScope(@JvmField val key: String?) {
    GENERAL(null),
    CONVERSATIONS("conversations"),
    INSERTS("inserts"),
}

/** ProfileStore's name for the same sections. */
typealias ArticleFetchState = PreferenceScope

/** SaveInsertPreference's name for the same sections. */
typealias ProfileSetting = PreferenceScope
