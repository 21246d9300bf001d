package app.comments

import app.comments.ContentNotificationType as NotificationType
import android.text.SpannableString
import android.view.View
import app.channels.ContextNode
import com.renmetix.androidcore.engine.database.CoreDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.notifications.center.NotificationCallback
import app.i18n.Localizer
import app.i18n.StringKey
import app.events.StringUtils
import app.conditions.ConditionKeys as DataValue
import java.util.Date

/**
 * A notification about a mention in an article comment.
 *
 * @property commentId The identifier of the comment, as carried in [data2] under "commentId".
 */
class ArticleCommentNotification(
    id: Long,
    cdate: Date,
    userId: Long,
    data2: Map<String, Any?>,
    isRead: Boolean,
    receivedCount: Int,
    openSettings: Int
) : CommentNotification(
    id,
    NotificationType.NEW_COMMENT_MENTION,
    cdate,
    userId,
    data2,
    null,
    isRead,
    if (openSettings and 64 != 0) 1 else receivedCount
) {

    /**
     * Stored as a Double because the value comes from the data map; lookups convert it with
     * toLong.
     */
    override val commentId: Double? = DataValue.lookup("commentId", data2, true).asDouble()

    /**
     * Lazy copy of data2, so later changes to the passed map are not reflected once it is read.
     */
    val parameters: Map<String, Any?> by lazy { data2.toMap() }

    /**
     * Resolves the localized notification text for a new comment mention with the author's name and
     * the truncated article title emphasized.
     *
     * @param database The database the article is loaded from.
     * @param localizer The [Localizer] providing the notification text.
     * @return The formatted notification text, or `null` if the article cannot be loaded.
     */
    public override suspend fun getAttributedText(
        database: CoreDatabase,
        localizer: Localizer,
    ): SpannableString? {
        // Both text builders return null without the article, letting callers skip the
        // notification.
        val details = loadArticle(database) ?: return null
        // A blank title falls back to the description, then the content, then a fixed label; blank
        // descriptions or content are used as they are.
        val title = details.article.title
            .takeIf { !it.isNullOrBlank() }
            ?: details.article.descr
                ?: details.article.content
                ?: "Article"
        // The title is limited to 128 characters by StringUtils.truncate before being substituted.
        val truncateTitle = StringUtils.truncate(128, title)
        val userName = this.userName ?: "Unkown user"

        // The first "%@" receives the user name and the second the title, so the placeholder order
        // in the translation matters.
        val text = localizer
            .translate(StringKey.NOTIFICATION_NEW_COMMENT_MENTION)
            .replaceFirst("%@", userName)
            .replaceFirst("%@", truncateTitle)
        val string = SpannableString(text)
        // Emphasis is applied by searching for the substituted strings inside the final text.
        StringUtils.boldSpan(string, userName)
        StringUtils.boldSpan(string, truncateTitle)
        return string
    }

    /**
     * Resolves the localized notification text for a new comment mention by combining the author's
     * name with the truncated article title.
     *
     * @param database The database the article is loaded from.
     * @param localizer The [Localizer] providing the notification text.
     * @return The formatted notification text with author and article title substituted, or `null` if
     *   the article cannot be loaded.
     */
    public override suspend fun getText(
        database: CoreDatabase,
        localizer: Localizer,
    ): String? {
        val details = loadArticle(database) ?: return null
        val title = details.article.title
            .takeIf { !it.isNullOrBlank() }
            ?: details.article.descr
                ?: details.article.content
                ?: "Article"
        val truncateTitle = StringUtils.truncate(128, title)
        val userName = this.userName ?: "Unkown user"


      // Same substitution as getAttributedText, without emphasis spans.
      return  localizer
            .translate(StringKey.NOTIFICATION_NEW_COMMENT_MENTION)
            .replaceFirst("%@", userName)
            .replaceFirst("%@", truncateTitle)
    }

    /**
     * Selecting loads the mentioned comment of the referenced article via [commentLoadCoroutine] on
     * the IO dispatcher, marks the notification as read and opens the comments.
     */
    public override fun handleSelect(
        view: View,
        context: ContextNode,
        listener: NotificationCallback?
    ) {
        // GlobalScope keeps the work running independent of the view's lifecycle; the coroutine
        // itself switches to the main thread to open the comments.
        GlobalScope.launch(Dispatchers.IO) {
            commentLoadCoroutine(context, this@ArticleCommentNotification, listener, view)
        }
    }
}
