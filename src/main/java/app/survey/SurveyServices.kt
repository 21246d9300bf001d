package app.survey

import app.channels.ContextNode

/**
 * The app services SubmitSurveyJob reaches through the survey table (`content.services`), each the
 * ContextNode getter the other survey and quiz jobs use: the dialog sender (ShowThanksDialogJob's
 * UiEventSender), the localizer, the analytics sync task (runSync) and the app view model
 * (refreshSchedule, as ResponseSubmitter does after a quiz).
 */
internal class SurveyServices(private val node: ContextNode) {
    fun dialogs() = node.getPreferences()
    fun strings() = node.getSessionState()
    fun events() = node.getCacheSettings()
    fun schedule() = node.appViewModel()
}

/** The survey table's services, read from its root context. */
internal val SurveyContent.services: SurveyServices get() = SurveyServices(context)
