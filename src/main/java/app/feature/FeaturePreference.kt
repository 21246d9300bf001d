package app.feature

/**
 * The channel spec ChannelRepository.loadOrInsertChannel takes: SearchChannel, ChannelSelector and
 * BookmarksChannel, EventHub subclasses with toChannelJson(); its channel kind is the EventHub's
 * store (the category SearchChannel passes to ChannelJson).
 */
typealias FeaturePreference = messaging.EventHub
