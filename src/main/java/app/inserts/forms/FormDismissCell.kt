package app.inserts.forms

import com.renmetix.androidcore.R
import app.channels.getSessionState
import android.view.View
import app.alerts.AlertParams
import app.content.item.ContentItemAdapter
import app.channels.ContextNode
import app.conditions.ConditionKeys
import app.i18n.StringKey
import app.core2.AppServices as ResourceStringProvider
import app.style.CardStyleResolver
import app.survey.DialogClickHandler

abstract class FormDismissCell(val insert: FormInsert, state: ContextNode) :
    ContentItemAdapter(insert, state, null) {

    val dismissButtonText: String

    final override fun createState(): CardStyleResolver = FormCellStyle(getContext())

    /**
     * The span count for the available width, under the name the form cells override (QuizViewItem,
     * SurveyViewItem, ExpandableInsertsItem); the grid asks BaseItem.spanCountFor, which hands on here.
     */
    open fun getSpanCount(width: Float?): Int = super.spanCountFor(width)

    override fun spanCountFor(width: Float?): Int = getSpanCount(width)

    fun showDismissDialog(view: View) {
        val targetStore = getContext().getServiceDispatcher()
        val interaction = getContext()
        val nodeState = interaction.getSessionState()

        targetStore.showDialog(
            AlertParams(
                nodeState.translate(StringKey.QUIZ_DISMISS_TITLE),
                nodeState.translate(StringKey.QUIZ_DISMISS_MESSAGE),
                nodeState.translate(StringKey.QUIZ_DISMISS_BUTTON),
                nodeState.translate(StringKey.CANCEL),
            ),
            listener = DialogClickHandler(this, 3)
        )
    }

    fun isUserDismissAllowed(): Boolean {
        val config = insert.getConfig()
        return if (config != null) {
            // Allowed only when the config value is Boolean true; a missing config always means
            // not allowed.
            ConditionKeys.read("allowUserToDismissForm", config, true).get(
                Boolean::class.javaObjectType, false
            ) == true
        } else {
            false
        }
    }

    init {
        // The appearance of a form cell must be a FormCellStyle
        getState() as FormCellStyle

        // A session override for the dismiss button text takes priority over the bundled string
        // resource.
        val data = state.getSessionState().lookup("contentDescriptions.dismissButton")

        dismissButtonText = if (data != null) {
            data
        } else {
            // The fallback reads the bundled string through the app's services (their context).
            val resources: ResourceStringProvider = state.rootContext.appServices
            resources.context.getString(R.string.form_dismiss)
        }
    }
}
