package app.content.item

/** The channel node under the name FormInsert imports. */
typealias ChannelContextNode = app.channels.ChannelContext
