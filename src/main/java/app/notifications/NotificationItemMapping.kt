package app.notifications

import app.mapping.NotificationItem
import app.mapping.NotificationMapper
import com.renmetix.androidcore.engine.notifications.content.json.ContentNotification

/**
 * A content notification as its typed item (app.mapping.NotificationMapper.toNotification), under the
 * name NotificationRepository calls on NotificationItem; null when its type is unknown or a required
 * field is missing.
 */
internal fun NotificationItem.Companion.toNotification(notificationJson: ContentNotification): NotificationItem? =
    NotificationMapper.toNotification(notificationJson)
