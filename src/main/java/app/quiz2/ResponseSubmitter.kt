/*
 * Sends the collected responses as a quiz analytics event through the host's cache settings and
 * then refreshes the schedule; any failure shows a generic error dialog instead.
 */
package app.quiz2

import analytics.AnalyticsEventFactory
import app.alerts.AlertParams
import app.alerts.AlertParamsFactory
import app.livedata.update
import app.i18n.StringKey

suspend fun QuizViewModel.submitResponses(responses: ArrayList<Any>) {
        try {
            val integrator = host.getCacheSettings()
            val dataEvent = AnalyticsEventFactory.createQuizEvent(
                form,
                responses,
                initialized
            )
            integrator.runSync(dataEvent, true)
            host.appViewModel().refreshSchedule()
        } catch (error: Throwable) {
            host.getPreferences().showDialog(AlertParamsFactory
                .create(AlertParams.FACTORY,
                    host.getSessionState(),
                    StringKey.UNKNOWN_ERROR_TITLE,
                    StringKey.UNKNOWN_ERROR_MESSAGE))
        } finally {
            // Runs on success and failure alike, releasing the loading flag that collectResponses
            // set before launching the submission.
            loading.update(false)
            onSubmitFinished()
        }
    }
