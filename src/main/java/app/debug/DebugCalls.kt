package app.debug

import app.channels.ContextNode
import app.channels.RootNode
import app.core2.AppServices
import navigation.AppNavigator

// The debug screens' calls in the form they are written, each handed on to the running version's.

/** The node's navigator (ContextNode.getNavigator), as the debug list opens a node. */
internal fun ContextNode.navigator(): AppNavigator = getNavigator()

/** Waits for the root node of the running activity (UiEventSender.awaitComponents on the app's event sender). */
internal suspend fun AppServices.awaitComponents(): RootNode? = sessionStore.awaitComponents()

/** A config rule's value (its config map), which the debug screen shows as formatted JSON. */
internal val app.config2.ConfigRule.value: Map<*, *>?
    get() = config
