/*
 * Sends IconImageState(ui, null, 2) through the holder's UI event sender as a UI action.
 */
package app.article4

import app.core2.components

suspend fun sendStateTwoCoroutine(resolverContext: ArticleHolder, ui: String) {
    resolverContext.context.components.uiEventSender.runUiAction(
        IconImageState(ui, null, 2),
    )
}
