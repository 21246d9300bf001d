package ui.plugin

/**
 * The IO job the plugin tab's refresh button launches (DispatchLambda kind 27) after it has set the
 * tab's refresh event, which PluginFragment hands to the web view (PluginWebView.setRefresh reloads
 * the page). Guess: the web content reloads in the web view itself, so what is left for the job is
 * what the tab's load on resume does (plugins.PluginLoadCoroutine): report the page view again
 * through the node's analytics runner, since the reload shows the page anew.
 */
class RefreshPluginJob(private val model: PluginTab) {
    suspend fun collect() {
        model.trackPageView(model.context.getCacheSettings())
    }
}
