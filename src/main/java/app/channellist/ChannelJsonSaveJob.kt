package app.channellist

import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * Coroutine that saves the channels with their list position as sort value, then reloads the items.
 */
class ChannelJsonSaveJob(
    val channels: ArrayList<Channel>,
    val viewModel: ChannelOrderViewModel
) {

    /**
     * Sort values follow list position, so a list of three gets 0, 1 and 2.
     */
    suspend fun run() {
        val wrappedItems = ArrayList<Channel>(channels.size)
        var index = 0
        for (channel in channels) {
            val updated = channel.toChannelJson().copy(user_sort = index)
            wrappedItems.add(
                Channel.toChannel(updated, channel.root, channel.category, null as ExportClient?)
            )
            index++
        }
        // Saved in one call; the reload after it shows the new order.
        val channelDao = viewModel.session.database().channelDao()
        channelDao.saveChannels(wrappedItems)
        viewModel.loadItems()
    }
}
