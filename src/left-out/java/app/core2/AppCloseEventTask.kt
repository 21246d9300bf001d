/*
 * Builds an app-close analytics event carrying the session length and passes it to the cache
 * manager's runSync, then clears the model's last fetch date.
 */
package app.core2

import analytics.AnalyticsEventFactory
import java.util.Date
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.appCloseEvent(
    model: AppViewModel,
    startDate: Date
) {
    val cacheManager = model.cacheManager
    val event = AnalyticsEventFactory.buildEvent(
        (
            "\n" +
                "      \"type\": \"appclose\",\n" +
                "       \"msg\": " + (System.currentTimeMillis() - startDate.getTime()) + "\n" +
                "    "
        ).trimIndent(),
        "event"
    )
    cacheManager.runSync(event, false)
    model.lastFetchDate = null
}
