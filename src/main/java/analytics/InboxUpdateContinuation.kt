/*
 * Sends one inbox update: it reads the configured base URL, gets a cached InboxApi bound to that
 * URL, and posts the update to it.
 */
package analytics

import app.core.AppController
import app.repository.AttributedTextForGroupState
import com.renmetix.androidcore.engine.analytics.InboxUpdate

class InboxUpdateContinuation(
    private val repository: AttributedTextForGroupState,
    private val update: InboxUpdate,
) {
    suspend fun run() {
        val controller = repository.apiController as AppController
        val endpointUrl =
            (repository.prefsController as AppController).config.endpoints.baseUrl!!
        val api = controller.getCachedService(
            InboxApi::class.java,
            endpointUrl
        ) as InboxApi

        api.sendInboxUpdate(update)
    }
}
