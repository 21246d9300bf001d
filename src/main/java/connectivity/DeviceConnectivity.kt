package connectivity

import android.content.Context

/**
 * Whether the device has no network that reaches the internet (the app's network check,
 * Helpers.isNetworkAvailable), as StartupLauncher picks the offline start destination. The first
 * commit calls it with no argument; the check needs a context, so StartupLauncher passes its activity.
 */
fun isDeviceOffline(context: Context): Boolean = !com.bumptech.glide.Helpers.isNetworkAvailable(context)
