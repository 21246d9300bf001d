package auth.login

import app.chat.ConversationRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The token refresh AppViewModel.refreshTokenJob runs blocking: the chat repository fetches a new notifications
 * token and reconnects its socket with it (ConversationRepository.connectNotifications). The continuation argument
 * is the merged lambda's completion, null when the job builds it.
 */
@Suppress("UNUSED_PARAMETER")
fun RefreshLoginAction(repository: ConversationRepository, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    repository.connectNotifications()
}
