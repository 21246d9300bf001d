package app.egl

/**
 * A section's "optionsTagType" read from the profile (PreferenceOptionsSection): the tag type is
 * prefix + "_" + the value of the profile attribute named field. Guess: the third argument (false
 * at the one call) is kept as given; nothing reads it.
 */
class PrefixedField(val prefix: String, val field: String, val optional: Boolean)
