package dialog

import app.alerts.AlertParams
import app.i18n.Localizer
import app.i18n.StringKey

/**
 * A dialog's texts as the conversation screen builds them: title, message and the two buttons' texts (primary
 * confirms, secondary cancels; either may be absent). Shown as the app's alert (AlertParams), the primary button
 * not destructive.
 */
class DialogData(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val primaryButtonText: String? = null,
    @JvmField val secondaryButtonText: String? = null,
) {
    /** The app's alert for these texts; a missing primary text shows an empty confirm button, as AlertParams requires one. */
    fun toAlertParams(): AlertParams = AlertParams(title, message, primaryButtonText ?: "", secondaryButtonText, false)

    companion object
}

/** An OK dialog from title and message keys (AlertParams.fromKeys: the OK button, no cancel). */
fun DialogData.Companion.fromKeys(localizer: Localizer, title: StringKey, message: StringKey): DialogData {
    val params = AlertParams.fromKeys(localizer, title, message)
    return DialogData(params.title, params.message, params.confirm, params.cancel)
}
