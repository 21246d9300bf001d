/*
 * Renders reply notifications on top of CommentNotification, with position taken from join or 1
 * when join is null. The single texts fill the NEW_REPLY template with the user name first and the
 * article title after it. The group texts fill NEW_REPLIES with the count and the title when count
 * exceeds 1. Every text method loads the article through loadArticle and returns null when it is
 * missing. The title here is not truncated. Selection hands everything to LoadCommentAction on the
 * IO dispatcher.
 */
package app.comments

import app.comments.ContentNotificationType as NotificationType
import android.text.SpannableString
import android.view.View
import app.channels.ContextNode
import app.events.StringUtils
import app.i18n.Localizer
import app.i18n.StringKey
import app.notifications.center.NotificationCallback
import app.style.IconType
import com.renmetix.androidcore.engine.database.CoreDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Notification about a reply to a comment on an article.
 */
class ReplyNotification(
    id: Long,
    cdate: Date,
    articleId: Long,
    data: Map<String, Any?>,
    userData: Map<String, Any?>?,
    read: Boolean,
    join: Int?,
) : CommentNotification(
    id = id,
    type = NotificationType.NEW_COMMENT_REPLY,
    cdate = cdate,
    articleId = articleId,
    data = data,
    attributes = userData,
    read = read,
    position = join ?: 1,
) {

    /**
     * Title fallback order is title if not blank, then descr, then content, then "Article".
     */
    override suspend fun getText(db: CoreDatabase, localizer: Localizer): String? {
        val article = loadArticle(db) ?: return null
        val title = article.article.title?.takeIf { it.isNotBlank() }
            ?: article.article.descr ?: article.article.content ?: "Article"
        // Fallback when userName is null.
        val name = userName ?: "Unkown user"
        val template = localizer.translate(StringKey.NOTIFICATION_NEW_REPLY)
        // The first "%@" takes the name and every later "%@" the title.
        return template.replaceFirst("%@", name).replace("%@", title)
    }

    override suspend fun getTextForGroup(
        db: CoreDatabase,
        localizer: Localizer,
        count: Int,
    ): String? {
        // A count of 1, 0 or below falls back to the single-reply text, so group text appears only
        // for two or more.
        if (count <= 1) return getText(db, localizer)
        val article = loadArticle(db) ?: return null
        val title = article.article.title?.takeIf { it.isNotBlank() }
            ?: article.article.descr ?: article.article.content ?: "Article"
        val template = localizer.translate(StringKey.NOTIFICATION_NEW_REPLIES)
        // With count 3 and a template "%d replies on %@", the result is "3 replies on News". Every
        // "%d" and every "%@" is replaced.
        return template.replace("%d", count.toString()).replace("%@", title)
    }

    override suspend fun getAttributedText(db: CoreDatabase, localizer: Localizer): SpannableString? {
        val article = loadArticle(db) ?: return null
        val title = article.article.title?.takeIf { it.isNotBlank() }
            ?: article.article.descr ?: article.article.content ?: "Article"
        val name = userName ?: "Unkown user"
        val template = localizer.translate(StringKey.NOTIFICATION_NEW_REPLY)
        val full = template.replaceFirst("%@", name).replace("%@", title)
        val ss = SpannableString(full)
        StringUtils.boldSpan(ss, name)
        StringUtils.boldSpan(ss, title)
        return ss
    }

    override suspend fun getAttributedTextForGroup(
        db: CoreDatabase,
        localizer: Localizer,
        count: Int,
    ): SpannableString? {
        // Same count threshold as getTextForGroup, so the plain and styled group texts agree.
        if (count <= 1) return getAttributedText(db, localizer)
        val article = loadArticle(db) ?: return null
        val title = article.article.title?.takeIf { it.isNotBlank() }
            ?: article.article.descr ?: article.article.content ?: "Article"
        val template = localizer.translate(StringKey.NOTIFICATION_NEW_REPLIES)
        val countStr = count.toString()
        val full = template.replace("%d", countStr).replace("%@", title)
        val ss = SpannableString(full)
        // The count string, such as "3", is bolded instead of a user name, since group text names
        // no user.
        StringUtils.boldSpan(ss, countStr)
        StringUtils.boldSpan(ss, title)
        return ss
    }

    override suspend fun getIconImage(context: ContextNode) =
        IconType.REPLY.toImageResource()


    override fun handleSelect(view: View, context: ContextNode, callback: NotificationCallback?) {
        // Unlike the other notifications here, super.handleSelect is not called. The callback and
        // view are passed to LoadCommentAction instead.
        GlobalScope.launch(Dispatchers.IO, block = LoadCommentAction(this, context, callback, view))
    }
}
