/*
 * Passes the given URL to the navigator's default link handling through a UI action on the view.
 */
package app.webview

import okhttp3.HttpUrl

internal suspend fun PluginWebViewClient.InterceptCoroutine(req: HttpUrl) {
    val ctx = appServices
    ctx.uiEventSender.runUiAction { navigator, view ->
        navigator.handleUrlDefault(req, view)
    }
}
