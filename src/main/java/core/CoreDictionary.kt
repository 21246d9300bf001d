package core

import android.content.Context
import app.core2.AppServices
import app.core2.getComponents

/** Where code outside the screens (the chat notifications) reaches the app's shared components from a Context. */
object CoreDictionary {

    /** CoreApplication's components: the database, the signed-in user's settings and the rest. */
    @JvmStatic
    fun coreComponents(context: Context): AppServices = context.getComponents()
}
