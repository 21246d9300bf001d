/*
 * Serves as a liveData builder block that emits the icon image for one notification item, resolved
 * against the view model's table root, or null when no item was given.
 */
package app.gallery.tasks

import androidx.lifecycle.LiveDataScope
import app.mapping.NotificationItem
import app.style.LocalImageResource

class IconImageContinuation(
    val item: NotificationItem?,
    val viewModel: ProfileGroupItem,
) : suspend (LiveDataScope<LocalImageResource?>) -> Unit {

    /** The form ProfileFlowMapper builds it in, with the liveData builder's unused continuation last. */
    constructor(item: NotificationItem?, viewModel: ProfileGroupItem, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(item, viewModel)

    override suspend fun invoke(scope: LiveDataScope<LocalImageResource?>) {
        val item = item
        val image = if (item == null) {
            null
        } else {
            val root = viewModel.table.root
            item.getIconImage(root)
        }
        // The emit happens even for null, so the LiveData value is replaced rather than left at an
        // earlier icon.
        scope.emit(image)
    }
}
