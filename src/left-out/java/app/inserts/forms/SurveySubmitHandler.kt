package app.inserts.forms

import android.view.View
import kotlinx.coroutines.CoroutineScope
import navigation.AppNavigator

/**
 * Opens the survey of the owner from the given view.
 */
class SurveySubmitHandler(private val owner: SurveyViewItem, private val view: View): suspend (CoroutineScope
)->Unit{

    /**
     * Opens the owner's survey insert.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val context = owner.context
        AppNavigator(context.rootContext).openSurvey(owner.survey, context, view)
    }
}
