/*
 * Returns the context channel's child channels from the repository, looked up by its id and
 * category.
 */
package app.channels

import com.renmetix.androidcore.engine.database.entity.Channel

suspend fun ChannelFeedLoader(context: ChannelContext): List<Channel> {
    val channel = context.channel
    return context.database.channelRepository().getChildChannels(channel.id, channel.category)
}
