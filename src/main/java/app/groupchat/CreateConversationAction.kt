/*
 * Creates a group conversation from the chosen profiles, the optional group name and an optional
 * uploaded image URL, then navigates to it. The image upload runs first, and its URL goes into the
 * attributes passed to the repository's create call. A failed or null create shows an
 * unknown-error dialog and produces no navigation. The shared loading flag isLoading2 is cleared
 * after every create attempt. The class wraps the function as a suspend lambda over a
 * CoroutineScope.
 */
package app.groupchat

import android.os.Bundle
import android.view.View
import app.alerts.AlertParams
import app.alerts.AlertParamsFactory
import app.channels.ConversationItem
import app.i18n.StringKey
import app.util.FlowUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createConversationAction(viewModel: GroupPropertiesViewModel, profiles: List<Profile>, view: View?) {
    val imageUrl = viewModel.loadImageUrl()
    val conversation = try {
        val p = viewModel.context.dataManager().conversationRepository()
        val playlist = profiles.map { profile -> profile.uid }
        // Only non-null values become keys, so a name "Team" with no image gives {name=Team}.
        val hashMap = LinkedHashMap<String, String>()
        val value = viewModel.groupNameState.value
        if (value != null) {
            hashMap["name"] = value
        }
        if (imageUrl != null) {
            hashMap["image"] = imageUrl
        }
        // A null result becomes an exception so that it takes the same dialog path as a thrown
        // error.
        p.create(playlist, hashMap) ?: throw IllegalStateException("Required value was null.")
    } catch (th: Throwable) {
        val context = viewModel.context
        context.eventSender().showDialog(
            AlertParamsFactory.create(
                AlertParams.FACTORY,
                context.strings(),
                StringKey.UNKNOWN_ERROR_TITLE,
                StringKey.UNKNOWN_ERROR_MESSAGE
            )
        )
        null
    } finally {
        // This runs on success and on failure, so the loading flag does not stay raised after a
        // create attempt.
        FlowUtils.setValue(viewModel.isLoading2, false)
    }
    if (conversation != null) {
        val item = ConversationItem(conversation, viewModel.context)
        val bundle = Bundle()
        bundle.putParcelable("navDestinationVariables", NavDestinationVariables(item.destination(), null))
        // Navigation runs on the main dispatcher, with the view and the bundle of destination
        // variables.
        withContext(Dispatchers.Main, NavigateToConversation(view, bundle, null))
    }
}

/**
 * The create action as ActionDispatcher launches it (R8's suspend lambda, built as (viewModel, profiles, view,
 * completion)): runs [createConversationAction].
 */
class CreateConversationAction(
    private val viewModel: GroupPropertiesViewModel,
    private val profiles: List<Profile>,
    private val view: View?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope is not used, so the work runs in the calling coroutine.
        createConversationAction(viewModel, profiles, view)
    }
}
