package app.channels

/** The conversation's context node, as the conversation helpers in this package name it: the class is ConversationItem. */
typealias ConversationContext = ConversationItem
