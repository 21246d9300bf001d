package app.notifications.center

import app.article.model.ContentNotificationBasic
import java.util.Date

/** The stored notification's creation date under the name GroupNotificationsJob reads (NotificationItem.cdate). */
internal val ContentNotificationBasic.cdate: Date get() = createdDate
