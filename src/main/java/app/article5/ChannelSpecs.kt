package app.article5

/** The category of a channel spec (ChannelRepository reads it as key.language): the EventHub's store. */
internal val messaging.EventHub.language: Any?
    get() = store
