package app.data.sync

import app.util.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pager's first load (MediaItemPager.onZeroItemsLoaded): the conversation's newest page of messages is fetched
 * and stored in place of the local set (refreshConversation), then the loading flag the pager raised is reset.
 */
class FlagResetCoroutine(
    private val pager: MediaItemPager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pager.itemsFlow.refreshConversation(pager.context.conversation, pager.pageSize)
        FlowUtils.setValue(pager.loadingState, false)
    }
}
