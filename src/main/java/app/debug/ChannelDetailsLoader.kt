package app.debug

import app.channels.ChannelContext
import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment

/**
 * Sets up the ViewModel with live data-source observers for Channel Details.
 */
internal class ChannelDetailsLoader(
    private val state: Array<Any?>,
    private val fragment: AppDebugChannelDetailsFragment,
    private val dataSource: ChannelContext,
    private val sources: Array<Any?>,
    private val context: ChannelContext,
    private val count: Array<Any?>,
) {

    /**
     * The same channel context serves as both data source and channel owner here.
     */
    suspend fun load() {
        val channel = context.channel
        // The article observer gets no source filter on this screen.
        state[0] = fragment.viewModel.observeArticles(dataSource, null)
        sources[0] = fragment.viewModel.observeChannelSources(channel)
        // Count is taken once at load time and does not follow later changes.
        count[0] = fragment.viewModel.repository.database().profileDao()
            .countAllPeopleChannel(channel.id, channel.category)
    }
}
