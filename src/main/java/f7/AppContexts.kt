package f7

import android.content.Context
import app.core2.AppServices
import app.core2.getComponents

/** The app's components as a context holds them, under the name the agenda list fragment reads them by. */
object AppContexts {
    fun dependencies(context: Context): AppServices = context.getComponents()
}
