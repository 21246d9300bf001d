package app.profile.detail

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched block MessageActions case 10 builds (new ConversationOpenCoroutine(viewModel, view, null),
 * run on the IO dispatcher of the view model's scope): the profile's draft conversation is opened by
 * conversationOpenCoroutine, which only this file's suspend function holds.
 */
class ConversationOpenCoroutine(
    private val model: ProfileDetailViewModel,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.conversationOpenCoroutine(view)
    }
}
