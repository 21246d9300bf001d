package app.conversation

/**
 * The conversation's context node under the package the message row (app.data.sync.OriginalMessageItem)
 * imports it from: the same class as app.channels.ConversationContext, ConversationItem.
 */
typealias ConversationContext = app.channels.ConversationItem
