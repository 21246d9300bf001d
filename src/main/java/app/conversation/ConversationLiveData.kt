package app.conversation

import app.channels.ConversationItem

/** The conversation as stored, kept up to date from the database (ConversationItem.getConversationSource). */
fun ConversationItem.conversationLiveData() = getConversationSource()

/** The analytics event runner of the app (the view model's analytics, ContextNode.getCacheSettings). */
fun ConversationItem.analytics() = getCacheSettings()

/** The conversation's current state (ConversationItem.conversationState), as MessageSender writes it. */
val ConversationItem._conversationState get() = conversationState

/** The attachment states of the view model under the backing names MessageSender clears. */
val ConversationViewModel._selectedMedia get() = selectedMedia
val ConversationViewModel._pendingFile get() = pendingFile
val ConversationViewModel._attachment get() = attachment

/** The message's attachment maps (ChatMessage.getAttachmentsList) in property form. */
val app.mapping.ChatMessage.attachmentsList: List<Map<String, Any>>? get() = getAttachmentsList()
