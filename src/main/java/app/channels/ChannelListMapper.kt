package app.channels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * The switch-map step of the index grid's sections (IndexViewModel, kind 1): the section channels the
 * source's query selects, each paired with its child channels (ChannelLoadRunner, child lookups on the IO
 * dispatcher; channels without children are dropped), emitted once all are read.
 */
class ChannelListMapper(
    private val source: ChannelSource,
    private val kind: Int,
) : (List<Channel>) -> LiveData<List<Pair<ChannelContext, List<ChannelContext>>>> {

    override fun invoke(channels: List<Channel>): LiveData<List<Pair<ChannelContext, List<ChannelContext>>>> =
        when (kind) {
            1 -> liveData { ChannelLoadRunner(channels, source, this) }
            else -> throw UnsupportedOperationException("ChannelListMapper kind $kind is not written")
        }
}
