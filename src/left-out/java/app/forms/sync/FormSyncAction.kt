package app.forms.sync

import Lc.z_2
import navigation.AppNavigator
import state.EmptyMaps
import state.SurveyInsert

class FormSyncAction(
    private val store: EmptyMaps,
    private val formId: Int
) {
    suspend operator fun invoke(scope: z_2) {
        // The insert is executed through the store on the default navigator; the scope argument
        // goes unused.
        store.execute(AppNavigator.Default, SurveyInsert(store, formId))
    }
}
