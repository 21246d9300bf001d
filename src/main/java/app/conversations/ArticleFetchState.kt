package app.conversations

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block ConversationListViewModel.loadConversations launches on the IO dispatcher, once per view model, after the
 * list's setup: it fetches the conversations from the server and stores them (ConversationRepository.syncConversations),
 * which the list's queries on the "conversation" table then show.
 * GUESS: the list's load is that sync, from where it runs (the end of the one-time setup, on IO, after the chat
 * notifications are cleared) and from the repository, whose syncConversations is otherwise reached only by a pushed
 * message of an unknown conversation. A failed request (offline, server error) leaves the stored list as it is.
 */
class ArticleFetchState(
    private val viewModel: ConversationListViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** Java: new ArticleFetchState(viewModel, null), launched as a coroutine block. */
    constructor(viewModel: ConversationListViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.navigator.syncConversations()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The stored conversations stay as they are.
        }
    }
}
