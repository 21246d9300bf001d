package app.core

import android.content.Context
import app.core2.AppServices
import app.core2.components

/** The app's services for a context (Context.components), as the feed screen reaches them for its root (new file). */
object Services {
    @JvmStatic
    fun get(context: Context): AppServices = context.components
}
