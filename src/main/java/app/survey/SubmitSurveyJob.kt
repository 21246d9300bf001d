/*
 * Validates and submits a survey. It refuses forms that cannot be submitted, asks every question
 * for a hint and stops at the first one, collects the answers, sends them as one form event, then
 * shows a thanks dialog. These steps run in order, and each early return ends the job without
 * sending anything. The loading flag is set before the send and reset on both success and failure.
 * Dialogs after validation are shown on the main dispatcher.
 */
package app.survey

import android.view.View
import analytics.AnalyticsEvent
import analytics.AnalyticsEventFactory
import analytics.SyncTask as Task
import app.alerts.AlertParams
import app.i18n.StringKey
import app.util.FlowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitSurveyJob(
  private val content: SurveyContent,
  private val view: View
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new SubmitSurveyJob(content, view, null), launched by the survey's submit action. */
    constructor(content: SurveyContent, view: View, completion: kotlin.coroutines.Continuation<*>?) : this(content, view)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        val form = this.content.form

        if (!form.canSubmit()) {
            val context = this.content.services.dialogs()
            val strings = this.content.services.strings()

            context.showDialog(
                    params       = AlertParams.fromKeys(
                    strings,
                    StringKey.FORM_THANKS_TITLE,
                    StringKey.FORM_ALREADY_FILLED_IN_MESSAGE
                    )
            )

            return
        }

        // Pending changes on each table item are cleared before validation, and nothing is cleared
        // when there are no table items.
        this.content.tableItems()?.forEach {
            it.changes.set(null)
        }

        val errors = mutableListOf<Pair<String,SurveyQuestion>>()

        // Every question is asked, but only the first error reaches the user.
        this.content.questionList.forEach {
            it.getHint()?.let { message ->
                errors.add((message to it))
            }
        }

        if (errors.isNotEmpty()) {
            val entry   = errors.first()
            val message = entry.first
            val question = entry.second

            val titleT = question.getText() ?: this.content.services.strings().translate(StringKey.UNKNOWN_ERROR_TITLE)

            val alert = AlertParams(titleT, message, this.content.services.strings().translate(StringKey.OK), null)

            withContext(Dispatchers.Main) {
                SaveAnswerJob(content, alert, question, message).run()
            }
            return
        }

        val answers = ArrayList<Map<String, Any?>>()

        this.content.questionList.forEach {
            // Questions whose answer is null are left out, but an empty answer list is still sent
            // as a response.
            val answerMap = it.getDefaultAnswer()?.let { answer ->
                mapOf(
                    "id" to it.id,
                    "type" to it.type.code,
                    "response" to answer
                )
            }

            if (answerMap != null) {
                answers.add(answerMap)
            }
        }

        // If no question gave an answer, the job ends silently, with no dialog and no change to
        // loading.
        if (answers.isEmpty()) {
            return
        }

        FlowUtils.setValue(this.content.loading, true)

        // A failure in the schedule refresh is ignored; a failure in sending resets loading and
        // shows an error instead of the thanks dialog.
        try {
            val data: Task = this.content.services.events()
            val event: AnalyticsEvent = AnalyticsEventFactory.createFormEvent(this.content.form, answers)
            // Passes true here, where the page-view job passes false.
            data.runSync(event, true)

            try {
                val loop = this.content.services.schedule()
                loop.refreshSchedule()
            } catch (error: Throwable) {
                // a failed refresh is ignored
            }
        } catch (error: Throwable) {
            // a failed submission resets the loading state and shows an error
            FlowUtils.setValue(this.content.loading, false)
            val strings = this.content.services.strings()
            val alert = AlertParams(
                strings.translate(StringKey.UNKNOWN_ERROR_TITLE),
                error.localizedMessage ?: "",
                strings.translate(StringKey.OK),
                null
            )
            withContext(Dispatchers.Main) {
                content.services.dialogs().showDialog(params = alert)
            }
            return
        }

        // Reached only when sending succeeded, whether or not the schedule refresh did.
        FlowUtils.setValue(this.content.loading, false)

        withContext(Dispatchers.Main) {
            ShowThanksDialogJob(content, view).run()
        }
    }
}
