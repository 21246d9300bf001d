package app.editgroup

import app.channels.ConversationItem
import app.chat.ConversationRepository
import app.core.AppController
import app.core2.AppServices

/** The root's controller, as the membership sync reads it (engine.services().conversations()). */
internal val EditGroupViewModel.engine: AppController
    get() = session.rootContext.getServices()

/** The application's services the controller was built with. */
internal fun AppController.services(): AppServices = appServices

/** The chat's one ConversationRepository (the app view model's lazy). */
internal fun AppServices.conversations(): ConversationRepository = getConversationRepository()

/**
 * Reloads the item's conversation from the server: its newest page of messages (the page size the message list pages
 * by, 40, as the membership sync reloads it) and its members' profiles (ConversationRepository.refreshConversation).
 */
internal suspend fun ConversationItem.refresh() {
    rootContext.getServices().appServices.getConversationRepository().refreshConversation(conversation, 40)
}
