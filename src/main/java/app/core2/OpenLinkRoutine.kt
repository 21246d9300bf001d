/*
 * Builds a registration analytics event from register and passes it to cacheManager.runSync with
 * the flag true.
 */
package app.core2

import analytics.AnalyticsEventFactory

internal class OpenLinkRoutine constructor(
    private val viewModel: AppViewModel,
    private val register: String
) {
    suspend operator fun invoke() {
        viewModel.cacheManager.runSync(AnalyticsEventFactory.createRegistrationEvent(register), true)
    }
}
