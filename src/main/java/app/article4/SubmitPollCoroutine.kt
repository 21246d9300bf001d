/*
 * Submits a vote on the poll named in an event's request map and then refreshes the current
 * schedule root, always returning null. The app's loading flag is set before the work and cleared
 * in finally, so it resets even when voting or refreshing throws. Errors are logged rather than
 * rethrown.
 */
package app.article4

import android.util.Log
import app.channels.ArticleCell
import app.inserts.forms.PollBlock
import app.conditions.ConditionKeys.lookup

suspend fun submitPollCoroutine(eventData: Map<*, *>, article: ArticleCell): String? {
    val request = lookup("request", eventData, true).asType(Map::class.java, true) ?: return null
    val formId = lookup("formId", request, true).asInt() ?: return null
    // A missing answerId stops the call before any form lookup or change to the loading state.
    val answerId = lookup("answerId", request, true).asInt() ?: return null
    
    val form = article.playerManager.findForm(formId, article)
    // Any form that is not a poll, or no form at all, is ignored without logging.
    if (form is PollBlock) {
        article.rootContext.appServices.appViewModel.loading.set(true)
        try {
            form.submitVote(answerId)
            
            // Refresh the schedule file after voting
            val services = article.rootContext.component.value
            val syncInstance = services.appViewModel.currentScheduleRoot.value
            
            syncInstance.refreshScheduleFile()
        } catch (e: Throwable) {
            Log.e("ArticleNativeActions", "Error submitting poll", e)
        } finally {
            article.rootContext.appServices.appViewModel.loading.set(false)
        }
    }
    return null
}
