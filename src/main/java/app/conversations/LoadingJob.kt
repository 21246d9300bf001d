package app.conversations

import androidx.lifecycle.MutableLiveData
import app.livedata.update
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The conversation list's pull-to-refresh (ConversationListBinding.onRefresh launches it on the IO dispatcher).
 * The list's spinner follows archivedState: for a node that hides the tab bar (context.active) that is the view
 * model's own archivedFlag, for a tab's screen the app's content refresh state (ScreenLoader.statusData).
 * GUESS, after the notification centre's refresh (SetLoadingStateJob): a tab's screen runs the app's content refresh,
 * whose state its spinner shows; otherwise the flag is raised while the conversations are fetched and stored
 * (ConversationRepository.syncConversations, as the list's first load does, ArticleFetchState), and lowered after.
 * A failed request leaves the stored list as it is.
 */
class LoadingJob(
    private val viewModel: ConversationListViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** Java: new LoadingJob(viewModel, null), launched as a coroutine block. */
    constructor(viewModel: ConversationListViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.context.active) {
            viewModel.context.getScreen().refresh()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val refreshing = viewModel.archivedFlag as MutableLiveData<Any?>
        refreshing.update(true)
        try {
            viewModel.navigator.syncConversations()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The stored conversations stay as they are.
        } finally {
            refreshing.update(false)
        }
    }
}
