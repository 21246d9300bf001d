package app.profile

/** The kind of a profile preference waiting in ProfileStore's keysToSave; picks how its value is sent. */
enum class PreferenceType {
    BOOLEAN,
    STRING,
    LIST
}
