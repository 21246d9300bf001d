package app.ui

import app.alerts.AlertParams
import app.channels.RootNode
import app.core2.UiEventSender
import app.i18n.Localizer
import app.i18n.StringKey

/*
 * The calls ErrorPresenter makes under other names than the classes declare, each handing on to the declared member.
 */

/** The root's UI event sender (the services' sessionStore, as ChannelSettingsSupport reads it). */
internal fun RootNode.eventSender(): UiEventSender = appServices.sessionStore

/** The localized text of [key] (Localizer.translate). */
internal fun Localizer.string(key: StringKey): String? = translate(key)

/** Shows the alert as a plain dialog with no button listener (UiEventSender.showDialog). */
internal fun UiEventSender.showAlert(params: AlertParams) = showDialog(params, null)
