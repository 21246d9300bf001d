package app.reporter.edit

import app.channels.RootNode
import app.core2.AppServices
import app.core2.UiEventSender

/** The sender that hands out the root node once it is ready (AppServices.uiEventSender), as EditPostInitializer reads it. */
internal val AppServices.rootContextProvider: UiEventSender
    get() = uiEventSender

/** The root node once the activity has it (UiEventSender.awaitComponents), as EditPostInitializer asks for it. */
internal suspend fun UiEventSender.getRootContext(): RootNode? = awaitComponents()
