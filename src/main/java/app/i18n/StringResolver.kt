package app.i18n

/**
 * A context's Localizer as the texts' callers use it: a StringKey is translated, a text from the
 * configuration is looked up among the project strings (and shown as it is when none matches).
 */
class StringResolver(@JvmField val localizer: Localizer) {
    fun resolve(key: StringKey): String = localizer.translate(key)
    fun getString(key: StringKey): String = localizer.translate(key)
    fun get(key: StringKey): String = localizer.translate(key)
    fun resolve(text: String): String = localizer.lookupProject(text)
    fun resolveText(text: String): String = localizer.lookupProject(text)
    fun translate(text: String): String = localizer.lookupProject(text)
    fun translate(key: StringKey): String = localizer.translate(key)
}
