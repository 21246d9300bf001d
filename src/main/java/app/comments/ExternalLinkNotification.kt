/*
 * Builds a notification from its data map alone, with no article lookup. getText reads "msg" and
 * link reads "link", both through ConditionKeys.find(…).get(String::class.java, true). The
 * attributed text is the same message without styling. Selecting runs super.handleSelect and, only
 * when a link exists, passes it to handleUrlDefault on the IO dispatcher.
 */
package app.comments

import app.comments.ContentNotificationType as NotificationType
import android.text.SpannableString
import android.view.View
import app.channels.ContextNode
import app.i18n.Localizer
import app.mapping.NotificationItem
import app.notifications.center.NotificationCallback
import com.renmetix.androidcore.engine.database.CoreDatabase
import okhttp3.HttpUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.conditions.ConditionKeys
import java.util.Date
import app.mentions.handleUrlDefault

/**
 * Notification whose text is the `msg` value of its data and which opens
 * the `link` value of its data, if any, when selected.
 */
class ExternalLinkNotification(
    id: Long,
    cdate: Date,
    data: Map<String, Any?>,
    read: Boolean,
) : NotificationItem(
    id = id,
    type = NotificationType.EXTERNAL,
    cdate = cdate,
    read_status = read,
    data = data as Map<String, Any>,
) {


    /**
     * Computed once at construction; when "link" yields no String, the conversion call is skipped
     * and link stays null.
     */
    val link: HttpUrl? =
        data.let { ConditionKeys.find("link", it, true).get(String::class.java, true) }
            ?.let { com.bumptech.glide.e_2.K(it) }

    /**
     * db and localizer are unused; the text is the raw "msg" value or null.
     */
    override suspend fun getText(db: CoreDatabase, localizer: Localizer): String? =
        data?.let { ConditionKeys.find("msg", it, true).get(String::class.java, true) }

    override suspend fun getAttributedText(db: CoreDatabase, localizer: Localizer): SpannableString? {
        // A null message makes the attributed text null as well.
        val text = getText(db, localizer) as String? ?: return null
        return SpannableString(text)
    }

    /**
     * key and index are ignored; every call gives the same link string, or null without a link.
     */
    override fun getContentUrl(key: String?, @Suppress("UNUSED_PARAMETER") index: Int): String? =
        link?.toString()

    override fun handleSelect(view: View, context: ContextNode, callback: NotificationCallback?) {
        super.handleSelect(view, context, callback)
        // Without a link, selection does nothing beyond the super call.
        val action = link ?: return
        GlobalScope.launch(Dispatchers.IO) {
            context.access.handleUrlDefault(action, view)
        }
    }
}
