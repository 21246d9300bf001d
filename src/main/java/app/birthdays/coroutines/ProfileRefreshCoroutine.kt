/*
 * Reloads the view model's collection through the schedule store, using search filters built from
 * the channel data and download state. It toggles loadingState around the work, so observers of
 * that flow can show progress.
 */
package app.birthdays.coroutines

import app.core2.AppServices
import app.util.FlowUtils
import kotlinx.coroutines.CoroutineScope

class ProfileRefreshCoroutine(private val viewModel: TitledPageComponent) : suspend (CoroutineScope) -> Unit {

    /** Java: new ProfileRefreshCoroutine(viewModel, null), launched by TitledPageComponent.reload. */
    constructor(viewModel: TitledPageComponent, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are captured here rather than thrown to the launcher, and the onFailure handler
        // below clears the flag so a failed refresh cannot leave loadingState stuck at true.
        runCatching {
            val applicationContext = viewModel.context
            // loadingState is set to true before the fetch and back to false after
            // insertCollection returns or the refresh fails.
            FlowUtils.update(viewModel.loadingState, true)
            val appServices = applicationContext.rootContext.appServices
            val repository = appServices.scheduleStore
            val collection = applicationContext.collection
            val channelData = applicationContext.channelData.obvaVexConfig
            val patternedList = channelData.buildSearchFilters(applicationContext.channelData, applicationContext.downloadState, null)
            @Suppress("UNCHECKED_CAST") repository.insertCollection(collection, patternedList as LinkedHashMap<String, String>?)
            FlowUtils.update(viewModel.loadingState, false)
        }.onFailure { FlowUtils.update(viewModel.loadingState, false) }
    }
}
