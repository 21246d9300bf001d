@file:JvmName("ComponentsOf")

package app.core2

import android.content.Context

/**
 * The application's services, in the plain call form some Kotlin callers use
 * (getComponents(context)); the receiver form is Context.getComponents() in ContextComponents.kt.
 */
fun getComponents(context: Context): AppServices = context.components
