/*
 * Context extensions that reach the app services and a private directory, plus fixed host-name
 * arrays.
 */
package app.core2

import android.content.Context
import com.renmetix.androidcore.CoreApplication
import java.io.File

/**
 * The cast throws ClassCastException unless the application object is a CoreApplication.
 */
val Context.components: AppServices
    get() = (applicationContext as CoreApplication)._components

fun Context.getResourcesDir(): File = this.getDir("resources", Context.MODE_PRIVATE)

@JvmField
val PRIMARY_HOSTS: Array<String> = arrayOf<String>("customerapp")

@JvmField
val SERVER_HOSTS: Array<String> = arrayOf<String>("link.customerapp.example")

@JvmField
val EMPTY_HOSTS: Array<String> = arrayOf<String>()
