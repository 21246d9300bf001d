package app.conversation

import app.chat.ConversationRepository
import app.channels.ContextNode
import app.core.AppController

/**
 * The chat's ConversationRepository as the conversation screen reads it from its context node's services
 * (appContainer.getServices().conversationRepository, the root's controller): the app view model's one lazy,
 * reached through the services the controller was built with.
 */
val AppController.conversationRepository: ConversationRepository
    get() = appServices.getConversationRepository()

/** The root's controller as the conversation screen reads it from its context node (getServices(), as RootNode names it). */
fun ContextNode.getServices(): AppController = rootContext.getServices()
