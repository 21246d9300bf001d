/*
 * Asks the schedule store to sync the current collection inside runCatching, so any exception is
 * captured and dropped; LoadChannelCoroutine runs this as a launch block.
 */
package app.obvavex

import app.channels.ChannelContext
import app.content.ContentType

private suspend fun ObvaVexViewModel.loadChannelCoroutine() {
    runCatching {
        // A channel is passed only for people-finder content; any other settings or content type
        // passes null.
        context.rootContext.appServices.scheduleStore.syncChannel(context.collection.id, (context.settings as? ChannelContext)?.channel?.takeIf { it.getContentType() === ContentType.PEOPLE_FINDER })

    }
}

/** The launch block ObvaVexViewModel starts (Java: new LoadChannelCoroutine(viewModel, null)). */
class LoadChannelCoroutine(private val viewModel: ObvaVexViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadChannelCoroutine()
    }
}
