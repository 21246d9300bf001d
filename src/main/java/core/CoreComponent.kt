package core

import android.content.Context
import app.core2.AppServices
import app.core2.getComponents

/** CoreApplication's components reached from a Context, as the conversation screen's setup reads them (CoreComponent.from(context)). */
object CoreComponent {
    @JvmStatic
    fun from(context: Context): AppServices = context.getComponents()
}
