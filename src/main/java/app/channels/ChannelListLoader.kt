/*
 * Emits, in one go, each channel paired with its child channels, all wrapped in contexts with the
 * source's parent.
 */
package app.channels

import androidx.lifecycle.LiveDataScope
import com.renmetix.androidcore.engine.database.entity.Channel

suspend fun ChannelListLoader(
    channels: List<Channel>,
    flow: LiveDataScope<List<Pair<ChannelContext, List<ChannelContext>>>>,
    source: ChannelSource,
) {
    val result = channels.mapNotNull { channel ->
        val current = ChannelContext(channel, source.parent)
        source.dataSource.getChildChannels(channel.id, channel.category)
            .map { ChannelContext(it, source.parent) }
            .takeIf(List<Any>::isNotEmpty)
            ?.let { current to it }
    }

    flow.emit(result)
}
