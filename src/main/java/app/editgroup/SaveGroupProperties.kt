package app.editgroup

import android.view.View
import com.renmetix.androidcore.engine.messenger.json.ConversationProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun EditGroupViewModel.SaveGroupProperties(view: View) {
    try {
        try {
            val name = nameState.get()

            // 1. Upload a newly picked avatar, or keep the current one
            var avatarUrl = uploadAvatar()
            if (avatarUrl != null) {
                avatar.pendingImage.set(null)
                avatar.url.set(avatarUrl)
            } else {
                avatarUrl = avatar.url.get()
            }

            // 2. Send the new properties to the server
            val conversationApi = session.network.conversationApi()
            val current = conversation.entity
            val conversationProps = ConversationProperties(name, avatarUrl)
            conversationApi.updateProperties(current, conversationProps)

            withContext(Dispatchers.Main) {
                onPropertiesSaved(view)
            }
        } catch (e: Exception) {
            // Show a generic error alert
            withContext(Dispatchers.Main) {
                ShowErrorCoroutine()
            }
        }
    } finally {
        // Ensure the UI is unlocked
        isLoading.set(false)
    }
}

/**
 * The block the name-and-image screen's save action launches (NameImageCallback case 1, R8's
 * suspend lambda built as (viewModel, view, completion)): runs [SaveGroupProperties].
 */
class ArticleHolder(
    private val viewModel: EditGroupViewModel,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { viewModel.SaveGroupProperties(view) }).startCoroutineUninterceptedOrReturn(completion)
}
