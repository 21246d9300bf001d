package app.birthdays.coroutines

import app.channels.BirthdaysNode
import app.core2.AppServices
import kotlinx.coroutines.CoroutineScope

class ProfileLoadCoroutine(private val node: BirthdaysNode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds request parameters from the node's channel config and stores the collection; any
        // exception is caught by runCatching and dropped.
        runCatching {
            val appServices = node.rootContext.component.services as AppServices
            val repository = appServices.scheduleStore
            val collection = node.collection
            val channelData = node.channelData.config
            val patternedList = channelData.buildParameters(node.channelData, node.extraParameters, null)
            repository.insertCollection(collection, patternedList)
        }
    }
}
