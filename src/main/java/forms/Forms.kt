package forms

import app.inserts.forms.FormInsert
import com.renmetix.androidcore.engine.inserts.ParcelableInsert

/** The form inserts under the navigator's names. */
typealias Poll = app.inserts.forms.PollBlock
typealias Quiz = app.inserts.forms.QuizContent
typealias Survey = app.inserts.forms.SurveyContent

/** Whether the user may fill in the form (again): FormInsert.canSubmit. */
suspend fun FormInsert.canParticipate(): Boolean = canSubmit()

/** The form's insert as it travels to the form screen: ContentItem.getParcelableInsert. */
val FormInsert.form: ParcelableInsert?
    get() = parcelableInsert

/**
 * An insert the channel open checks for a component (its settings' "component", "thumb" taking over the open):
 * the form inserts, the only inserts the insert schedule holds (formparsing.createInsert).
 */
typealias ComponentInsert = FormInsert
