package app.webview

import ed.AdSettings

internal suspend fun PluginWebViewClient.InterceptCoroutine(req: AdSettings) {
    val ctx = pluginState
    // Interception goes through the UI event sender rather than running directly in this
    // coroutine.
    ctx.uiEventSender.runUiAction {
        webViewIntercept(req)
    }
}
