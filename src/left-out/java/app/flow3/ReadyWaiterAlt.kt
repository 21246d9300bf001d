/*
 * Suspends until the owner's notification type reports that it is ready.
 */
package app.flow3

import app.flow.HandleSelectState

suspend fun waitForReadyAlt(owner: HandleSelectState) {
    owner.notificationType.awaitReady()
}
