package app.webview

import okhttp3.HttpUrl

internal suspend fun PluginWebViewClient.ProxyRequestCoroutine(req: HttpUrl) {
    val ctx = appServices
    // Proxying goes through the UI event sender rather than running directly in this coroutine.
    ctx.uiEventSender.runUiAction { navigator, view ->
        // Guess: the tagged link is handled as any link the navigator gets (in the app when it is one of its own,
        // else in the browser).
        navigator.handleUrlDefault(req, view)
    }
}
