package app.search2

import app.channels.ChannelContext
import kotlinx.coroutines.CoroutineScope

/** The filter table the channel list loader reads (feature, parentChannel, rootContext, channels). */
typealias FilterState = SearchFilterTable

/** The channels with content to offer in the filter table (channelListLoader), run in the caller's scope. */
internal suspend fun CoroutineScope.loadChannelsForTable(table: SearchFilterTable): List<ChannelContext> = channelListLoader(table)(this)
