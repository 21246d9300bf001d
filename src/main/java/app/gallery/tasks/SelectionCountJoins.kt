package app.gallery.tasks

import app.article.ui.ContentConverter
import app.mapping.NotificationItem
import app.notifications.center.NotificationCallback
import app.settings.table.TableSection

/*
 * The members SelectionCountContinuation calls under other names than the classes declare, each handing on to the
 * declared member.
 */

/** The notification as its typed subclass (ContentConverter.toNotificationItem). */
internal fun ContentConverter.Companion.convert(item: NotificationItem): NotificationItem = toNotificationItem(item)

/**
 * The section of the recent groups: GroupNotificationsJob builds the groups with expanded2 = true into recentSection
 * and the others into olderSection, so a group's flag names its section.
 */
internal fun NotificationCallback.alternateSection(): TableSection = recentSection

/** The section of the older groups (expanded2 = false). */
internal fun NotificationCallback.defaultSection(): TableSection = olderSection
