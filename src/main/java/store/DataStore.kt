package store

import preferences.PreferenceStore
import zb.ContextScopes

/**
 * The plugin entry points kept in the app's preference store (what CoreApplication passes to
 * AppServices as its data store): one JSON object under "pluginEntryPointUrl", each plugin's
 * identifier to its entry point URL, as OpenPluginEntryPointJob writes it.
 */
class DataStore(@JvmField val prefsStore: PreferenceStore) {

    /** The stored entry points; empty when none are stored or the stored text is not a JSON object. */
    fun entryPoints(): Map<String, Any?> =
        prefsStore.sharedPreferences.getString("pluginEntryPointUrl", null)?.let { ContextScopes.parseMap(it) } ?: emptyMap()
}
