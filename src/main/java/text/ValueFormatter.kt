package text

/**
 * The last fallback for a grouped profile value's code (SettingsListModel.buildItem): when neither
 * the "group." string nor the taxonomy names the code. Guess: the code itself is shown, as an
 * ungrouped value is.
 */
object ValueFormatter {
    @JvmStatic
    fun format(code: String): String = code
}
