package app.sql

/**
 * The connection read ChannelRepository.loadAllChannels runs as ConnectionBlock(29): the merged
 * query class app.feed.ui.ValueMapper, whose kinds above 28 take its default branch (every
 * platform channel, ordered by user_sort, sort).
 */
typealias ConnectionBlock = app.feed.ui.ValueMapper
