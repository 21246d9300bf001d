package app.gallery.tasks

import androidx.lifecycle.LiveDataScope
import app.mapping.NotificationItem
import app.style.LocalImageResource

class IconImageContinuation(
    val item: NotificationItem?,
    val viewModel: ProfileGroupItem,
) : suspend (LiveDataScope<LocalImageResource?>) -> Unit {

    /**
     * Emits the icon for the item, or null when there is no item, so the view can clear its image.
     */
    override suspend fun invoke(scope: LiveDataScope<LocalImageResource?>) {
        val item = item
        val image = if (item == null) {
            null
        } else {
            val root = viewModel.table.root
            item.getIconImage(root)
        }
        scope.emit(image)
    }
}
