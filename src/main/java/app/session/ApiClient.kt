package app.session

import analytics.InboxUpdateContinuation
import app.config.RetrofitServiceFactory
import app.core.AppController
import com.renmetix.androidcore.engine.analytics.InboxUpdate

/**
 * AppViewModel's client for the inbox endpoint (CoreApplication builds it from the app settings
 * and the API client): sendInboxUpdate posts the update through InboxUpdateContinuation, which
 * reads the endpoint from prefsController and the cached InboxApi from apiController.
 */
class ApiClient(@JvmField val prefsController: AppController, client: RetrofitServiceFactory) {

    @JvmField
    val apiController = AppController(client)

    suspend fun sendInboxUpdate(update: InboxUpdate) = InboxUpdateContinuation(this, update).run()
}
