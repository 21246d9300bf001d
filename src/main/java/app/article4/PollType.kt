package app.article4

import java.util.Locale

/**
 * The kinds of article meta field the style's metaFields list can name; the configured name is the
 * lower-case constant name, as with the app's other configured enums.
 */
enum class PollType {
    HEADER,
    AUTOTAGS,
    CONTRIBUTORS,
    HORIZONTAL_RULE;

    val code: String = name.lowercase(Locale.ROOT)

    companion object {
        /** The meta field type of a configured name, or null when none matches. */
        @JvmStatic
        fun from(name: String?): PollType? = entries.firstOrNull { it.code == name }
    }
}
