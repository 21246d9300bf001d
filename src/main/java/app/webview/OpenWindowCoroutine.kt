package app.webview

import app.core2.getComponents
import okhttp3.HttpUrl

internal suspend fun PluginWebChromeClient.OpenWindowCoroutine(
    resultMsg: HttpUrl
) {
    val components = appContext.getComponents()

    // Opening the window goes through the UI event sender rather than running directly in this
    // coroutine.
    components.uiEventSender.runUiAction { navigator, view ->
        // Guess: the new window's link is handled as any link the navigator gets.
        navigator.handleUrlDefault(resultMsg, view)
    }
}
