package notifications

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.channels.ContextNode
import app.mapping.NotificationItem
import app.style.CardStyleResolver
import app.style.IconType
import app.ui.support.BaseItem

/**
 * One row of the notifications centre (ItemBindingImpl's notification variant): the stored
 * notification, its date, whether it was read (an unread row shows a marker), its icon and its
 * text, which the notification renders from the database off the main thread. The card background
 * comes from [backgroundStyle]; a click opens the row through BaseItem.onBind.
 */
open class NotificationViewModel(
    context: ContextNode,
    style: Map<*, *>?,
    @JvmField val notification: NotificationItem,
    @JvmField val backgroundStyle: CardStyleResolver?,
    @JvmField val layout: Int,
) : BaseItem(context, style, null) {

    @JvmField val read: Boolean = notification.read_status

    @JvmField val icon: IconType = IconType.NOTIFICATIONS

    /** The notification's text, rendered once from the database. */
    @JvmField val message: LiveData<Spannable?> = liveData {
        emit(notification.getAttributedText(context.getDatabase(), context.localizer))
    }

    /** The row's own style (its text styles and colours). */
    fun getStyle(): CardStyleResolver = getState()

    override fun isSameAs(other: BaseItem): Boolean =
        other is NotificationViewModel && other.notification.id == notification.id

    override fun isContentSame(other: BaseItem): Boolean =
        other is NotificationViewModel && other.notification.id == notification.id && other.read == read

    override fun getLayoutId(): Int = layout
}
