package app.data.sync

import app.ui.support.BaseItem
import app.util.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pager's end-of-list load (MediaItemPager.onItemAtEndLoaded): the list runs newest first (by cdate), so the item
 * at its end is the oldest message loaded; the page of messages before that message's cdate is fetched and stored
 * (the paged query then shows it), and the pager's end-load flag is cleared again.
 * GUESS: the "before" bound is the end item's cdate (the class's name, and fetchMessages sends its "since" argument
 * as the API's "before"); an end item that is no message row gives no bound, so the newest page is fetched.
 */
class CdateSyncCoroutine(
    private val pager: MediaItemPager,
    private val itemAtEnd: BaseItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val before = (itemAtEnd as? OriginalMessageItem)?.message?.cdate?.time
        pager.itemsFlow.fetchMessages(pager.context.conversation, before, pager.pageSize)
        FlowUtils.setValue(pager.emptyState, false)
    }
}
