package app.grid.channel

/** The channel cell kind under the name DispatchLambda imports (the style key is "channelThumbType"). */
typealias ChannelThumbType = ChannelItemKind
