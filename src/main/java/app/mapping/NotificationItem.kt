/*
 * Base type for notification entries whose default behaviour subclasses override. By default it
 * gives no text, a generic notifications icon, a relative date, and a web link built from the
 * channel and article ids. Each group variant calls its single-item version, so a subclass that
 * overrides only getText or getAttributedText also covers grouped display. Selecting an item
 * persists it from a background coroutine.
 */
package app.mapping

import android.net.Uri
import android.text.Spannable
import android.view.View
import app.channels.ContextNode
import app.comments.ContentNotificationType
import app.config.UrlPolicy
import app.i18n.Localizer
import app.notifications.center.NotificationCallback
import app.style.IconType
import app.style.LocalImageResource
import com.renmetix.androidcore.engine.database.CoreDatabase
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class NotificationItem(
    val id: Long,
    val type: ContentNotificationType,
    val cdate: Date,
    val channelId: Long? = null,
    val articleId: Long? = null,
    val read_status: Boolean = false,
    val data: Map<String, Any>?,
    val aggregation: Map<String, Any>? = null,
    val count: Int = 1
) {
    companion object
    {
        // Empty. Without a body the "open" below was read as this object's name (so there was no
        // NotificationItem.Companion) and getAttributedText lost its open modifier.
    }

    open suspend fun getAttributedText(database: CoreDatabase, localizer: Localizer): Spannable? {
        return null
    }

    open suspend fun getAttributedTextForGroup(database: CoreDatabase, localizer: Localizer, index: Int): Spannable? {
        return this.getAttributedText(database, localizer)
    }

    open suspend fun getIconImage(context: ContextNode): LocalImageResource {
        return IconType.NOTIFICATIONS.toImageResource()
    }

    open suspend fun getText(database: CoreDatabase, localizer: Localizer): String? {
        return null
    }

    open suspend fun getTextForGroup(database: CoreDatabase, localizer: Localizer, index: Int): String? {
        return this.getText(database, localizer)
    }

    open fun getContentUrl(path: String?, index: Int): String? {
        val host = UrlPolicy.getPrimaryDomain() ?: return null
        val builder = Uri.parse("https://$host/").buildUpon() ?: return null
        builder.appendPath(path ?: "267")
        this.channelId?.let { id ->
            builder.appendPath("c").appendPath(this.channelId.toString())
        }
        this.articleId?.let { id ->
            builder.appendPath("a").appendPath(this.articleId.toString())
        }
        return builder.toString()
    }

    open fun getFormattedDate(): String {
        return UrlPolicy.timeAgo(this.cdate)
    }

    /**
     * The launch runs in GlobalScope, so handleSelect returns at once and the persisting outlives
     * the caller.
     */
    open fun handleSelect(view: View, context: ContextNode, callback: NotificationCallback?) {
        GlobalScope.launch {
            val localeSettings = context.rootContext.cacheSettings
            val databaseRunner = localeSettings.platformServices
            // Inside launch, the bare keyword refers to the coroutine scope, so the qualified form
            // is needed to wrap this item in a one-element list.
            val map = listOf(this@NotificationItem)
            databaseRunner.persistNotifications(map)
        }
    }
}
