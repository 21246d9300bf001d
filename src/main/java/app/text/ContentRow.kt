package app.text

import app.channels.ContextNode
import app.mapping.NotificationItem
import app.notifications.center.NotificationCallback
import notifications.NotificationViewModel

/**
 * One notification of an expanded notification group (SelectionCountContinuation builds one per notification of the
 * group; NotificationGridBinding shows them in the group's grid). It is the notifications centre's row
 * (notification_cell_item, which ItemBindingImpl binds as a NotificationViewModel), styled by the table's form as the
 * group's grid is. [isLast] marks the group's final row.
 * Guess: the row's layout is notification_cell_item, the only notification row layout the tree has.
 */
class ContentRow(
    item: NotificationItem,
    context: ContextNode,
    @JvmField val host: NotificationCallback,
) : NotificationViewModel(
    context,
    null,
    item,
    host.getForm(),
    com.renmetix.androidcore.R.layout.notification_cell_item,
) {
    /** Whether this is the last row of its group. */
    @JvmField var isLast: Boolean = false
}
