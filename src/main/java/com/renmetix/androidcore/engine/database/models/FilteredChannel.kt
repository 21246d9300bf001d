/*
 * Wraps an existing Channel together with a ChannelContext filter and a LocalItem list, copying
 * the channel's fields into the Channel constructor.
 */
package com.renmetix.androidcore.engine.database.models

import app.channels.ChannelContext
import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * The positional argument after sort is always 0 and is not copied from filteredChannel.
 */
class FilteredChannel(
    filteredChannel: Channel,
    val filter: ChannelContext,
    val items: List<LocalItem>
) : Channel(
    id = filteredChannel.id,
    category = filteredChannel.category,
    type = filteredChannel.type,
    info = filteredChannel.info,
    title = filteredChannel.title,
    root = filteredChannel.root,
    sort = filteredChannel.sort,
    0,
    checksum = filteredChannel.checksum,
    eventStart = filteredChannel.eventStart,
    eventEnd = filteredChannel.eventEnd
)
