package app.conversation

import app.channels.ConversationItem

/** The conversation as stored, kept up to date from the database (ConversationItem.getConversationSource). */
fun ConversationItem.conversationLiveData() = getConversationSource()

/** The analytics event runner of the app (the view model's analytics, ContextNode.getCacheSettings). */
fun ConversationItem.analytics() = getCacheSettings()
