// What the alert dismiss step calls, under the names it uses.
package app.alerts

import app.core2.UiEventSender
import app.events.OpenUrlEvent

/** Sends the link-opening action to the screen: UiEventSender.runUiAction with the current navigator and view. */
internal suspend fun UiEventSender.send(event: OpenUrlEvent) = runUiAction(event)
