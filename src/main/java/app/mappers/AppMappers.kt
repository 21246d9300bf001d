package app.mappers

import app.mapping.NotificationItem

/** Maps the app's notification models to what the notification store persists. */
object AppMappers {

    /**
     * The rows stored for a tapped notification (LoadCommentAction): the item itself, since the
     * notification store keeps NotificationItem rows, listed as NotificationItem.handleSelect lists it
     * for persistNotifications.
     */
    fun toNotificationItem(item: NotificationItem): List<NotificationItem> = listOf(item)
}
