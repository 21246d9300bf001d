package app.article5

/**
 * ChannelRepository's query and write blocks under the names it uses, the R8-merged Function1s
 * that hold their bodies: ChannelWriteBlock(repository, channel, 3) = InsertChannelTask (kind 3
 * falls to the channelCache insert), ChannelIdQuery(id, 6 | 5) = RoomQueryCallable (6: platform
 * channel by id, 5: channels of a source), SqlListQuery(1, sql, ids) = MultiTableQuery kind 1
 * (channel rows).
 */
typealias ChannelWriteBlock = InsertChannelTask
typealias ChannelIdQuery = RoomQueryCallable
typealias SqlListQuery = MultiTableQuery
