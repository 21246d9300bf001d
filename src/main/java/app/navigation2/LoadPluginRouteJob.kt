/*
 * Resolves a plugin id to a channel through the root context's selector and opens the first
 * channel that the selector's spec loads, doing nothing if none loads.
 */
package app.navigation2
import navigation.AppNavigator

import android.view.View
import app.channels.ChannelContext
import app.channels.ChannelSource
import app.channels.ContextNode

internal suspend fun loadPluginRouteJob(
    pluginId: String,
    session: ContextNode,
    host: AppNavigator,
    view: View
) {
    val root = session.rootContext
    val rule = root.channelData.findSelector(pluginId)
    // The elvis return ends the job quietly when no selector exists or its matches value is null.
    @Suppress("UNCHECKED_CAST") val spec = (rule?.matches ?: return) as Map<String, Any>
    val selector = ChannelSource(spec, root)
    val result = selector.loadFirstChannel() as ChannelContext?
    if (result != null) {
        host.openChannelContent(result, view, null)
    }
}
