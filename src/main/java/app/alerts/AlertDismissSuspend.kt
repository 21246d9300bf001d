package app.alerts

import app.profile.ProfileStore
import app.core2.UiEventSender
import app.config2.ConfigResolver
import app.events.OpenUrlEvent
import analytics.SyncTask

/**
 * Dismiss / handle alert coroutine implementation.
 *
 * Handles the user tapping an alert button: sends an open-URL event for
 * link buttons, marks the in-app alert as seen, removes the alert from the
 * list, and shows the remaining alerts.
 */
internal suspend fun alertDismiss(
    button: AlertButton,
    displayAlerts: InAppAlertManager,
    alert: AlertMenu,
    syncTask: SyncTask,
    config: ConfigResolver,
    uiEventSender: UiEventSender,
    alerts: ArrayList<AlertMenu>
) {
    // Only "link" buttons open a URL. A null url, or a null converted link, sends no event.
    if (button.action == "link") {
        button.url?.let { url ->
            com.bumptech.glide.e_2.K(url)?.let { deepLinkUrl ->
                uiEventSender.send(OpenUrlEvent(deepLinkUrl, null, 1))
            }
        }
    }

    // With no profile store, marking the alert as seen is skipped, but removal and display still
    // run.
    val profileStore = displayAlerts.preferences.profile().value as ProfileStore?
    profileStore?.markInAppAlertAsSeen(alert, button, syncTask)

    // This copies the list so the caller's list is not changed. remove drops only the first
    // element equal to alert.
    val updatedAlerts = alerts.toMutableList() as ArrayList<AlertMenu>
    updatedAlerts.remove(alert)

    displayAlerts.showNext(updatedAlerts, syncTask, config, uiEventSender)
}
