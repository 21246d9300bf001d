package components

import android.content.Context
import app.core2.AppServices
import app.core2.components

/** The app's services as the plugin screen reads them from its application context (Context.components; new file). */
object Directories {
    @JvmStatic
    fun from(context: Context): AppServices = context.components
}

/** The app's services under the name the plugin screen casts its root's components to (the context it hands the web view back). */
typealias LivePluginsDirectory = AppServices
