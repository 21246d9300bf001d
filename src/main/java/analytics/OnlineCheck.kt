package analytics

import android.content.Context

/**
 * Whether the device's active network reaches the internet (the app's network check,
 * Helpers.isNetworkAvailable), as UpdateOnlineStatusContinuation fills the event's online flag.
 */
internal fun isOnline(context: Context): Boolean = com.bumptech.glide.Helpers.isNetworkAvailable(context)
