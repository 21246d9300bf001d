package app.core

import android.content.Context
import app.core2.AppServices

/**
 * The application's services as ContentConverter's toolbar reads them (AppComponent.get(context)): the one
 * AppServices CoreApplication builds, as Context.components hands it out (AppServices.from).
 */
object AppComponent {
    @JvmStatic
    fun get(context: Context): AppServices = AppServices.from(context)
}
