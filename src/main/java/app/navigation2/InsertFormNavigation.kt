/*
 * Opens the screen for a form insert held in a Ref, or shows a form-not-found alert when the Ref
 * is empty. The form type's ordinal picks the screen, and the Ref's element is cast to the
 * matching insert class.
 */
package app.navigation2
import app.channels.getPreferences
import app.channels.getSessionState
import navigation.AppNavigator

import android.view.View
import app.i18n.StringKey
import app.alerts.AlertParams
import app.alerts.AlertParamsFactory
import app.inserts.forms.FormInsert
import com.renmetix.androidcore.engine.inserts.forms.PollInsert
import com.renmetix.androidcore.engine.inserts.forms.QuizInsert
import com.renmetix.androidcore.engine.inserts.forms.SurveyInsert
import kotlin.jvm.internal.Ref

class InsertFormNavigation(
    private val insertHolder: Ref.ObjectRef<FormInsert?>,
    private val navigator: AppNavigator,
    private val view: View
) {
    suspend fun navigate() {
        val context = navigator.navigation
        val insert = insertHolder.element
        if (insert != null) {
            // The branch depends on the enum's declaration order, so reordering the form type enum
            // changes which screen opens; any ordinal above 2 throws.
            when (insert.getFormType().ordinal) {
                // Each cast re-reads insertHolder.element rather than the null-checked local and
                // throws ClassCastException if type and class disagree.
                0 -> navigator.openPoll(insertHolder.element as PollInsert, context, view)
                1 -> navigator.openSurvey(insertHolder.element as SurveyInsert, context, view)
                2 -> navigator.openQuizForm(insertHolder.element as QuizInsert, context, view)
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // The alert is shown in the calling coroutine's context, with no dispatcher switch.
            context.getPreferences().showDialog(
                AlertParamsFactory.create(
                    AlertParams.FACTORY,
                    context.getSessionState(),
                    StringKey.FORM_NOT_FOUND_TITLE,
                    StringKey.FORM_NOT_FOUND_MESSAGE
                )
            )
        }
    }
}
