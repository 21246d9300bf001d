package app.webview

import okhttp3.HttpUrl

internal suspend fun PluginWebViewClient.ProxyRequestCoroutine(req: HttpUrl) {
    val ctx = pluginState
    // Proxying goes through the UI event sender rather than running directly in this coroutine.
    ctx.uiEventSender.runUiAction {
        proxyRequest(req)
    }
}
