package app.widgets

import app.config.RetrofitServiceFactory
import app.core.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scripts.ScriptCache

/**
 * Keeps widgets.js in the cache directory up to date (ServiceFactory kind 5, AppViewModel.widgetSyncer): the start-up
 * task syncs it while "enableWidgets" is on and deletes fileStore's file otherwise.
 */
class WidgetSyncer(
    @JvmField val host: AppController,
    @JvmField val appServices: RetrofitServiceFactory,
    @JvmField val fileStore: ScriptCache,
) {
    /** Fetches the widgets script and writes it over widgets.js, encrypted, as the web views' interceptor reads it. */
    suspend fun syncWidgets() {
        val api = appServices.createService(WidgetsApi::class.java, host.config.api.baseUrl!!) as WidgetsApi
        val script = api.fetchWidgets().string()
        withContext(Dispatchers.IO) {
            fileStore.writeContent(script)
        }
    }
}
