package app.profile.detail

import app.chat.ConversationRepository
import app.core.AppController

/**
 * The chat's ConversationRepository as the profile screen's "open conversation" reads it from its context node
 * (getServices().getConversationRepository(), the root's controller): the app view model's one lazy.
 */
fun AppController.getConversationRepository(): ConversationRepository = appServices.getConversationRepository()
