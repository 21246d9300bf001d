package engine

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.channels.RootNode
import app.core2.components

/**
 * Where MessengerFragment gets the root context node its view model is built against (the "engine"; new file).
 * The hosting activity hands out the session's root on request (UiEventSender.awaitComponents, callback kind 0,
 * as the other screens' setups await it); the default is a root over the app's controller (RootNode(appScope)),
 * the controller every root is built with.
 */
object Engine {
    /** The session's root as the hosting activity gives it, or null when no activity answers with one. */
    suspend fun fromActivity(activity: FragmentActivity): RootNode? = activity.components.sessionStore.awaitComponents()

    /** A root over the app's controller, for when the activity gives none (guess: the same controller the session's root wraps). */
    fun getDefault(context: Context): RootNode = RootNode(context.components.appScope)
}
