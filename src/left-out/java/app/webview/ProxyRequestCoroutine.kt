package app.webview

import ed.AdSettings

internal suspend fun PluginWebViewClient.ProxyRequestCoroutine(req: AdSettings) {
    val ctx = pluginState
    // Proxying goes through the UI event sender rather than running directly in this coroutine.
    ctx.uiEventSender.runUiAction {
        proxyRequest(req)
    }
}
