package app.alerts

import analytics.SyncTask
import app.config2.ConfigResolver
import app.core2.UiEventSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Show alert coroutine implementation.
 *
 * Switches to [Dispatchers.IO] and delegates to
 * [alertDismiss] for the actual dismiss/show logic.
 */
internal suspend fun alertShow(
    button: AlertButton,
    displayAlerts: InAppAlertManager,
    alert: AlertMenu,
    syncTask: SyncTask,
    config: ConfigResolver,
    uiEventSender: UiEventSender,
    alerts: ArrayList<AlertMenu>
) = kotlinx.coroutines.withContext(Dispatchers.IO) {
    // The whole dismiss flow, including showAlerts, runs on the IO dispatcher. The caller stays
    // suspended until it finishes.
    alertDismiss(button, displayAlerts, alert, syncTask, config, uiEventSender, alerts)
}
