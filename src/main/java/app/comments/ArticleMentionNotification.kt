/*
 * Turns a mention-in-article record into notification text, an icon and a tap action. Both text
 * methods look the article up by articleId and pick a title from the title (if not blank), then
 * descr, then content, then the literal "Article". They cut that title with
 * StringUtils.truncate(128, …) and fill the NEW_ARTICLE_MENTION template. The lazy properties read
 * the data map only on first access and give null when their key is absent. Selecting runs
 * super.handleSelect first and then opens the article on the main dispatcher.
 */
package app.comments

import app.comments.ContentNotificationType as NotificationType
import android.text.SpannableString
import android.view.View
import app.channels.ContextNode
import app.events.StringUtils
import app.i18n.Localizer
import app.i18n.StringKey
import app.mapping.NotificationItem
import app.notifications.center.NotificationCallback
import app.style.IconType
import app.survey.ParamReader
import com.renmetix.androidcore.engine.database.CoreDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Notification about a mention in an article; opens the article when selected.
 */
class ArticleMentionNotification(
    id: Long,
    cdate: Date,
    articleId: Long,
    data: Map<String, Any?>,
    read: Boolean,
) : NotificationItem(
    id = id,
    type = NotificationType.NEW_ARTICLE_MENTION,
    cdate = cdate,
    articleId = articleId,
    read_status = read,
    data = data as Map<String, Any>,
) {


    /**
     * Reads the "comments" array through ParamReader.getArray. Any element that is not a String
     * maps to null and is then dropped.
     */
    val mentionedUsers: List<String>? by lazy {
        data.takeIf { it.containsKey("comments") }
            ?.let { ParamReader.getArray("comments", it, true) { v -> v as? String } }
            ?.filterNotNull()
    }

    /**
     * Only when data has a "name" key is the whole data map, wrapped in a one-element list, handed
     * to UserProfileFactory.pickName.
     */
    val userName: String? by lazy {
        data.takeIf { it.containsKey("name") }?.let {
            UserProfileFactory.pickName(listOf(it))
        }
    }

    /**
     * Same pattern as userName, gated on the "article" key and resolved by
     * UserProfileFactory.pickTitle.
     */
    val articleTitle: String? by lazy {
        data.takeIf { it.containsKey("article") }?.let {
            UserProfileFactory.pickTitle(listOf(it))
        }
    }

    /**
     * Returns null when no article matches; articleId!! throws if the id is null. For a template
     * "%@ mentioned you in %@", name "Ann" and title "News", the result is "Ann mentioned you in
     * News". replace then fills every "%@" left after the first.
     */
    override suspend fun getText(db: CoreDatabase, localizer: Localizer): String? {
        val article = db.articleDao().findArticleById(articleId!!) ?: return null
        val title = StringUtils.truncate(128, article.article.title?.takeIf { it.isNotBlank() }
            ?: article.article.descr ?: article.article.content ?: "Article")
        // Fallback used when data had no "name" key or pickName gave null.
        val name = userName ?: "Unkown user"
        return localizer.translate(StringKey.NOTIFICATION_NEW_ARTICLE_MENTION)
            .replaceFirst("%@", name).replace("%@", title)
    }

    override suspend fun getAttributedText(db: CoreDatabase, localizer: Localizer): SpannableString? {
        val article = db.articleDao().findArticleById(articleId!!) ?: return null
        val title = StringUtils.truncate(128, article.article.title?.takeIf { it.isNotBlank() }
            ?: article.article.descr ?: article.article.content ?: "Article")
        val name = userName ?: "Unkown user"
        // Builds the same string as getText so that the two texts match.
        val full = localizer.translate(StringKey.NOTIFICATION_NEW_ARTICLE_MENTION)
            .replaceFirst("%@", name).replace("%@", title)
        val ss = SpannableString(full)
        // Both name and title get a bold span through StringUtils.boldSpan on the finished string.
        StringUtils.boldSpan(ss, name)
        StringUtils.boldSpan(ss, title)
        return ss
    }

    override suspend fun getIconImage(context: ContextNode) =
        IconType.NOTIFICATION_ARTICLE_MENTION.toImageResource()


    /**
     * No channel id is passed to openArticleById, so only the article id steers what opens.
     */
    override fun handleSelect(view: View, context: ContextNode, callback: NotificationCallback?) {
        super.handleSelect(view, context, callback)
        GlobalScope.launch(Dispatchers.Main) {
            // The article opens on the main dispatcher with no channel id, unlike
            // OpenArticleInChannelAction.
            context.getAccess().openArticleById(articleId!!, null, view, null)
        }
    }
}
