package app.obvavex

import app.channels.ChannelContext
import app.content.ContentType

private suspend fun ObvaVexViewModel.loadChannelCoroutine() {
    // Sync failures are swallowed; the channel is passed only when it is a people finder channel,
    // otherwise null.
    runCatching {
        context.rootContext.source.appScope.scheduleStore.syncChannel(context.collection.id, (context.settings as? ChannelContext)?.channel?.takeIf { it.contentType === ContentType.PEOPLE_FINDER })
    }
}
