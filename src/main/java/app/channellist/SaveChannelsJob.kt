package app.channellist

import app.channels.ChannelContext
import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * Coroutine that saves the listed channels with their sort value set to 0, then reloads the items.
 */
class SaveChannelsJob(
    val viewModel: ChannelOrderViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form its Java launchers build it in, with the coroutine builder's unused continuation last. */
    constructor(viewModel: ChannelOrderViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** Run as the launched block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Returns without saving or reloading when the items are not loaded.
        val items = viewModel.sortedItems.value as List<*>? ?: return
        val channels = items.map { ((it as BaseItem).context() as ChannelContext).channel }
        val updated = channels.map { channel ->
            Channel.toChannel(
                channel.toChannelJson().copy(user_sort = 0),
                channel.root,
                channel.category,
                null as ExportClient?
            )
        }
        // Reload comes after the save so the list shows the stored sort values; with every user sort
        // at 0 the channels fall back to their configured sort.
        val channelDao = viewModel.session.database().channelDao()
        channelDao.saveChannels(updated)
        viewModel.loadItems()
    }
}
