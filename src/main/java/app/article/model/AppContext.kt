package app.article.model

/**
 * The parent node an article item is created under (ContentConverter.createItemForArticle): the
 * items' constructors take a ContextNode, and a ChannelContext parent is asked for its channel.
 */
typealias AppContext = app.channels.ContextNode
