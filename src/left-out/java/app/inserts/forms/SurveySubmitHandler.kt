package app.inserts.forms

import android.view.View
import kotlinx.coroutines.CoroutineScope
import navigation.AppNavigator

/**
 * Opens the survey of the owner from the given view.
 */
class SurveySubmitHandler(private val owner: SurveyScreen, private val view: View): suspend CoroutineScope.(
)->Unit{

    /**
     * Casts owner.insert to SurveyInsert; a different insert type throws ClassCastException here.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val context = owner.context
        AppNavigator(context.getRootContext()).openSurvey(owner.insert as SurveyInsert, context, view)
    }
}
