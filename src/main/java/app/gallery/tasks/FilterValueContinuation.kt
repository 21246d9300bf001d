package app.gallery.tasks

import androidx.lifecycle.LiveDataScope
import app.comments.ArticleMentionNotification
import app.comments.CommentNotification
import app.mapping.NotificationItem

/**
 * Emits the item's display value when the group counts exactly one entry.
 */
class FilterValueContinuation(
    val item: NotificationItem?,
    val viewModel: ProfileGroupItem,
) : suspend (LiveDataScope<String?>) -> Unit {

    /** The form ProfileFlowMapper builds it in, with the liveData builder's unused continuation last. */
    constructor(item: NotificationItem?, viewModel: ProfileGroupItem, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(item, viewModel)

    override suspend fun invoke(scope: LiveDataScope<String?>) {
        val item = item
        // A null item emits nothing, so observers keep their previous value.
        if (item != null) {
            val count = viewModel.countState
            // A comment notification emits the user profile, an article mention emits the title;
            // either needs a count of exactly one, otherwise nothing is emitted.
            if (item is CommentNotification && count.value == 1) {
                scope.emit(item.userProfile)
            } else if (item is ArticleMentionNotification) {
                if (count.value == 1) {
                    scope.emit(item.articleTitle)
                }
            }
        }
    }
}
