/*
 * Builds search filters from the node's channel data and download state, then stores the node's
 * collection with those filters through the schedule store. runCatching captures any exception and
 * discards it, so a failed load does not reach the caller.
 */
package app.birthdays.coroutines

import app.channels.BirthdaysNode
import app.core2.AppServices
import kotlinx.coroutines.CoroutineScope

class ProfileLoadCoroutine(private val node: BirthdaysNode) : suspend (CoroutineScope) -> Unit {

    /** Java: new ProfileLoadCoroutine(node, null), launched by TitledPageComponent. */
    constructor(node: BirthdaysNode, completion: kotlin.coroutines.Continuation<*>?) : this(node)


    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val appServices = node.rootContext.appServices
            val repository = appServices.scheduleStore
            val collection = node.collection
            val channelData = node.channelData.obvaVexConfig
            val patternedList = channelData.buildSearchFilters(node.channelData, node.downloadState, null)
            @Suppress("UNCHECKED_CAST") repository.insertCollection(collection, patternedList as LinkedHashMap<String, String>?)
        }
    }
}
