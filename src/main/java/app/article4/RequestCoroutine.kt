package app.article4

import app.core2.components
import app.model.ClassName

/**
 * Runs the request through the UI event sender, so requestUi happens inside a UI action rather
 * than on the caller's dispatcher.
 */
suspend fun requestCoroutine(params: String, ui: ArticleHolder, operation: ClassName) {
    ui.context.components.uiEventSender.runUiAction { navigator, view ->
        ui.checkArticleLink(navigator, view, params, operation)
    }
}
