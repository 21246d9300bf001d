package app.core

/**
 * The last fallback label of an option tag (PreferenceOptionsSection's literal "options", when no
 * "group." string names the tag). Guess: the tag itself, as text.ValueFormatter shows a grouped
 * value's code.
 */
object Labels {
    @JvmStatic
    fun fromTag(tag: String): String = text.ValueFormatter.format(tag)
}
