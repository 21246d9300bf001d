package app.inserts.forms

import android.view.View
import kotlinx.coroutines.CoroutineScope
import navigation.AppNavigator

/**
 * Opens the survey of the owner from the given view.
 */
class SurveySubmitHandler(private val owner: SurveyViewItem, private val view: View): suspend (CoroutineScope
)->Unit{

    /** The form Java callers build it in (SurveyViewItem.onBind): the trailing completion is the launch's, never set here. */
    constructor(owner: SurveyViewItem, view: View, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner, view)

    /**
     * Casts owner.insert to SurveyInsert; a different insert type throws ClassCastException here.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val context = owner.context
        AppNavigator(context.getRootContext()).openSurvey(owner.insert as SurveyInsert, context, view)
    }
}
