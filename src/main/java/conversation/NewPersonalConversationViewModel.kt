package conversation

/** The new-personal-conversation screen's view model: ConversationSetupCoroutine assigns a PersonalConversationViewModel to it. */
typealias NewPersonalConversationViewModel = app.messenger.personal.PersonalConversationViewModel
