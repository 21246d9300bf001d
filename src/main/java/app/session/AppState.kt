package app.session

import android.content.Context

/**
 * The application state object CoreApplication builds (ResourceAccess(context, 14) there) and
 * hands to AppViewModel and the logout cleanup; nothing reads its members yet.
 */
class AppState(@JvmField val context: Context, @JvmField val kind: Int)
