package app.channels

/** The messenger's component context (its conversation list): ConversationFlowHolder. */
typealias MessengerContext = app.conversations.ConversationFlowHolder
