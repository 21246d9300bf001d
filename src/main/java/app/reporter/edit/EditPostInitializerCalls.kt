package app.reporter.edit

import app.channels.RootNode
import app.core2.AppServices
import app.core2.UiEventSender

/** The sender that hands out the root node once it is ready (AppServices.uiEventSender), as EditPostInitializer reads it. */
internal val AppServices.rootContextProvider: UiEventSender
    get() = uiEventSender

/** The root node once the activity has it (UiEventSender.awaitComponents), as EditPostInitializer asks for it. */
internal suspend fun UiEventSender.getRootContext(): RootNode? = awaitComponents()

/**
 * What the app around the screen is told once the editor is started: the host's ScreenLoader, under the name
 * EditPostInitializer reads it (the other screens name it getScreen/getChrome/getController/getFeed).
 */
internal fun app.channels.ContextNode.getVersionSizeState(): app.channels.ScreenLoader = getScreen()

/**
 * The started editor hides the tab bar (ScreenLoader.onActive).
 * GUESS: the other screens pick onActive or onInactive by their node's rendererShouldHideTabBar flag; the
 * editor makes this one unconditional call, and an editor is pushed over a tab's screen (never a tab itself),
 * so it is the hiding branch.
 */
internal fun app.channels.ScreenLoader.capture() = onActive()
