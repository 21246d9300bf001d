/*
 * Opens a plugin's entry point in the browser, preferring a URL fetched from remote settings and
 * falling back to the locally stored one. A fetched URL is saved into the stored entry-point map
 * before it is opened. Downloads are disabled on the main dispatcher whether either path succeeds
 * or fails.
 */
package app.navigation2
import navigation.AppNavigator

import android.view.View
import androidx.core.net.toUri
import app.core2.AppServices
import com.renmetix.androidcore.engine.plugin.Plugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun openPluginEntryPointJob(
    host: AppNavigator,
    plugin: Plugin,
    pluginArgs: Map<String, Any?>,
    view: View
) {
    val services = host.navigation.source.services as AppServices
    val dispatcher = Dispatchers.Main
    try {
        try {
            val remote = services.platformServices.loadSettings(plugin.buildNoRedirectUrl(pluginArgs)) as Map<String, Any?>?
            val targetStr = (remote?.lookup("entrypointUrl", true) as? String)
            val targetUri = targetStr?.toUri()
            if (targetStr != null && targetUri != null) {
                // Copies the whole stored map and replaces only this plugin's key, so other
                // plugins' entry points survive when the map is rewritten as JSON.
                val map = (services.dataStore.entryPoints() as Map<String, Any?>).toMutableMap()
                map[plugin.uniqueIdentifier] = targetStr
                val editor = services.dataStore.prefsStore.preferences.edit()
                editor.putString("pluginEntryPointUrl", (map as Map<*, *>).jsonToString())
                editor.apply()
                withContext(dispatcher) { openBrowserPluginAction(host, targetUri, plugin, view) }
            } else {
                // Throwing here sends a missing or unparsable URL into the catch below, so that
                // case also takes the stored fallback.
                throw IllegalStateException("Remote settings have no entry point URL")
            }
        } catch (e: Throwable) {
            // Remote lookup failed: fall back to the stored entry point
            val localStr = (services.dataStore.entryPoints() as Map<String, Any?>).get(plugin.uniqueIdentifier) as String?
            val uri = localStr?.toUri()
            if (localStr != null && uri != null) {
                withContext(dispatcher) { openBrowserPluginCopyAction(host, uri, plugin, view) }
            }
        }
    } finally {
        withContext(dispatcher) { disableDownloads(host) }
    }
}
