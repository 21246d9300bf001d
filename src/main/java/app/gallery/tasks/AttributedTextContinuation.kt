package app.gallery.tasks

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.LiveDataScope
import app.mapping.NotificationItem

class AttributedTextContinuation(
    val item: NotificationItem?,
    val viewModel: ProfileGroupItem,
) : suspend (LiveDataScope<Spannable>) -> Unit {

    /** The form ProfileFlowMapper builds it in, with the liveData builder's unused continuation last. */
    constructor(item: NotificationItem?, viewModel: ProfileGroupItem, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(item, viewModel)

    override suspend fun invoke(scope: LiveDataScope<Spannable>) {
        val table = viewModel.table
        val item = item

        val text = if (item == null) {
            null
        } else {
            // The database and localizer come from the table root and are needed to build the
            // group text.
            val database = table.root.database()
            val localizer = table.root.localizer()
            // A missing count is treated as one, so the text is built for a single entry.
            val count = viewModel.countState.value ?: 1
            item.getAttributedTextForGroup(database, localizer, count)
        }

        // Falls back to empty text when there is no item or no text for it.
        scope.emit(text ?: SpannableString(""))
    }
}
