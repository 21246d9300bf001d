package alerts

import app.alerts.AlertParams
import app.i18n.Localizer
import app.i18n.StringKey

/** AlertParams.fromKeys under the top-level name SettingsListModel imports (alerts.fromKeys). */
fun fromKeys(localizer: Localizer, title: StringKey, message: StringKey): AlertParams =
    AlertParams.fromKeys(localizer, title, message)
