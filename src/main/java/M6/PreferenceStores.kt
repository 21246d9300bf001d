@file:JvmName("PreferenceStores")

package M6

import android.content.Context
import preferences.PreferenceStore

/**
 * Opens the app's preference store: the application's default shared preferences file
 * (packageName + "_preferences", as androidx.preference names it). The flag is the caller's
 * (CoreApplication passes true); the store's original file name is not in the tree.
 */
fun openPreferenceStore(context: Context, flag: Boolean): PreferenceStore =
    PreferenceStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
