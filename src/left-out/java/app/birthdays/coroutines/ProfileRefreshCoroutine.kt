package app.birthdays.coroutines

import app.core2.AppServices
import app.util.FlowUtils
import kotlinx.coroutines.CoroutineScope

class ProfileRefreshCoroutine(private val viewModel: TitledPageComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val applicationContext = viewModel.context
            // loadingState is set to true before the fetch and back to false only after
            // insertCollection returns.
            FlowUtils.update(viewModel.loadingState, true)
            val appServices = applicationContext.rootContext.component.services as AppServices
            val repository = appServices.scheduleStore
            val collection = applicationContext.collection
            val channelData = applicationContext.channelData.config
            val patternedList = channelData.buildParameters(applicationContext.channelData, applicationContext.extraParameters, null)
            repository.insertCollection(collection, patternedList)
            FlowUtils.update(viewModel.loadingState, false)
        }
    }
}
