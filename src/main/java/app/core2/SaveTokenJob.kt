/*
 * Stores the push token only if it changed, then always submits a registration event for it
 * through cacheManager.runSync.
 */
package app.core2

import analytics.AnalyticsEventFactory

suspend fun AppViewModel.saveTokenJob(token: String) {
    if (!token.equals(pushManager.getPushToken())) {
        pushManager.updatePushToken(token)
    }
    cacheManager.runSync(
        AnalyticsEventFactory.createRegistrationEvent(token),
        false
    )
}
