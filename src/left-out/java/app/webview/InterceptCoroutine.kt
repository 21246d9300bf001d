package app.webview

import okhttp3.HttpUrl

internal suspend fun PluginWebViewClient.InterceptCoroutine(req: HttpUrl) {
    val ctx = pluginState
    // Interception goes through the UI event sender rather than running directly in this
    // coroutine.
    ctx.uiEventSender.runUiAction {
        webViewIntercept(req)
    }
}
