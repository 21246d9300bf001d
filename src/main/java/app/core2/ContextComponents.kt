@file:JvmName("ContextComponents")

package app.core2

import android.content.Context
import java.io.File

/** The application's services, in the call form the Kotlin callers use (Java calls ContextExtensionsKt.getComponents). */
fun Context.getComponents(): AppServices = components

/** The app's private resources directory, as a property. */
val Context.resourcesDir: File
    get() = getResourcesDir()
