package app.channel

/**
 * The channel-source link (ChannelSource) under the names ChannelUpdater builds it with: the
 * source's sort value is its priority within the channel.
 */
fun ChannelSourceEntry(
    channelId: Long,
    sourceId: Long,
    refSourcePriority: Int,
    channelCategory: String,
): ChannelSource = ChannelSource(channelId, sourceId, refSourcePriority, channelCategory)
