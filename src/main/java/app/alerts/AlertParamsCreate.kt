// The OK alert's factory call as the Kotlin callers write it (`import app.alerts.create`):
// AlertParams.FACTORY.create(localizer, title, message) in LoadItemJob, AlertParams.Companion.create(...) in
// SaveConversationProperties, where Companion is the factory instance (AlertParams.FACTORY).
package app.alerts

import app.i18n.Localizer
import app.i18n.StringKey

/** An alert with the translated title and message and a single OK button (AlertParamsFactory.okAlert). */
fun AlertParamsFactory.create(localizer: Localizer, title: StringKey, message: StringKey): AlertParams =
    AlertParamsFactory.okAlert(this, localizer, title, message)
