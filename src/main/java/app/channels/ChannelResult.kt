package app.channels

/**
 * What ViewUtils' LoadChannelTask hands back for a settings "channel" module: the channel's context
 * below the root (its channel is read for the icon and title), as AppNavigator.loadChannel builds it.
 */
typealias ChannelResult = ChannelContext
