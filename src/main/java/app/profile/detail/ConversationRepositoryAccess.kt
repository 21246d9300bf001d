package app.profile.detail

import app.chat.ConversationRepository
import app.channels.ContextNode
import app.core.AppController

/**
 * The chat's ConversationRepository as the profile screen's "open conversation" reads it from its context node
 * (getServices().getConversationRepository(), the root's controller): the app view model's one lazy.
 */
fun AppController.getConversationRepository(): ConversationRepository = appServices.getConversationRepository()

/** The root's controller as the profile screen reads it from its context node (getServices(), as RootNode names it). */
fun ContextNode.getServices(): AppController = rootContext.getServices()
