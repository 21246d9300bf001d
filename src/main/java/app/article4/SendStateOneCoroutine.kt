/*
 * Sends IconImageState(ui, null, 1) through the holder's UI event sender as a UI action.
 */
package app.article4

import app.core2.components

suspend fun sendStateOneCoroutine(resolverContext: ArticleHolder, ui: String) {
    resolverContext.context.components.uiEventSender.runUiAction(
        IconImageState(ui, null, 1),
    )
}
