package app.editgroup

import android.view.View
import app.i18n.StringKey
import app.alerts.AlertParams
import app.alerts.create
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the conversation deleted locally, then leaves it, only when a user is signed in. The UI
 * callback runs on Main either way.
 */
suspend fun EditGroupViewModel.SaveConversationProperties(view: View) {
    try {
        val current = conversation.entity
        val uid = session.currentUser?.uid
        if (uid != null) {
            // 1. Update the conversation model in the database
            val conversationDao = session.database.conversationDao()
            // The local flag is written before leaveConversation; a failed leave restores the
            // previous row.
            val updatedConversation = current.copy(
                isDeleted = true
            )

            // 2. Save to the local database
            conversationDao.save(updatedConversation)

            try {
                leaveConversation(uid, current)
            } catch (e: Throwable) {
                conversationDao.save(current)
                throw e
            }
        }

        withContext(Dispatchers.Main) {
            onConversationUpdated(view)
        }
    } catch (e: Throwable) {
        val alert = AlertParams.Companion.create(
            session.localizer,
            StringKey.UNKNOWN_ERROR_TITLE,
            StringKey.UNKNOWN_ERROR_MESSAGE
        )
        session.uiEventSender.showDialog(alert)
    }
}

/**
 * Shows the generic unknown-error dialog and builds a fresh alert on each call.
 */
suspend fun EditGroupViewModel.ShowErrorCoroutine(){
    val alert = AlertParams.Companion.create(
        session.localizer,
        StringKey.UNKNOWN_ERROR_TITLE,
        StringKey.UNKNOWN_ERROR_MESSAGE
    )
    session.uiEventSender.showDialog(alert)
}

/**
 * The block DialogClickListener launches when leaving is confirmed (R8's suspend lambda, built as
 * (viewModel, view, completion)): runs [SaveConversationProperties] for the view model.
 */
class SaveConversationProperties(
    private val viewModel: EditGroupViewModel,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { viewModel.SaveConversationProperties(view) }).startCoroutineUninterceptedOrReturn(completion)
}
