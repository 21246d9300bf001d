/*
 * Schedules a UI action that passes the navigator and view, together with the given string and
 * URL, to ui.checkArticleLink.
 */
package app.article4

import app.core2.components
import okhttp3.HttpUrl

suspend fun requestCoroutine(params: String, ui: ArticleHolder, operation: HttpUrl) {
    ui.context.components.uiEventSender.runUiAction { navigator, view ->
        ui.checkArticleLink(navigator, view, params, operation)
    }
}
