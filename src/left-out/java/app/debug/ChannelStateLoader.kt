package app.debug

import com.renmetix.androidcore.content.appdebug.AppDebugChannelsListFragment
import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * Fetches the count for a channel and writes it into [stateFlow].
 */
internal class ChannelStateLoader(
    private val stateFlow: MutableStateFlowHolder,
    private val fragment: AppDebugChannelsListFragment,
    private val channel: Channel,
) {

    /**
     * Queries the count and sets [stateFlow] to the result.
     */
    suspend fun load() {
        val viewModel = fragment.viewModel
        val count = viewModel.repository.database().profileDao()
            .countAllPeopleChannel(channel.id, channel.category)
        // The count is read once per call; calling load again refreshes it.
        stateFlow.setValue(count)
    }
}
