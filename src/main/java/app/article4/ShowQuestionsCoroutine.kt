/*
 * Renders a poll form's HTML from the "request" map inside the event parameters. It returns null
 * when the request, its formId or the form is missing, or when the form found is not a PollBlock.
 */
package app.article4

import app.channels.ArticleCell
import app.inserts.forms.PollBlock
import app.conditions.ConditionKeys.lookup

suspend fun showQuestionsCoroutine(eventParams: Map<*, *>, article: ArticleCell): String? {
    val request = lookup("request", eventParams, true).asType(Map::class.java, true) ?: return null
    val formId = lookup("formId", request, true).asInt() ?: return null
    val form = article.playerManager.findForm(formId, article) ?: return null
    // Without an explicit showQuestions flag, the questions are shown only if the form is not
    // already completed.
    val showQuestions = lookup("showQuestions", request, true).asBoolean() ?: !form.isAlreadyCompleted()
    return when (form) {
        is PollBlock -> form.renderPoll(showQuestions)
        else -> null
    }
}
