package app.article5

/**
 * The category of a channel spec (ChannelRepository reads it as key.language): the EventHub's store, where the
 * fixed channels (BookmarksChannel, SearchChannel) hold their ChannelKind; a kind's category is "<kind>_channel",
 * as the queries name them (bookmarks_channel, search_channel).
 */
internal val messaging.EventHub.language: Any?
    get() = (store as? app.article.model.ChannelKind)?.let { it.label + "_channel" } ?: store
