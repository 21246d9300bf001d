/*
 * Models a new-comment notification for one article. It reads the commenter's name, profile and
 * comment id from the notification's data map, loads the article from the local database, and
 * fills localized templates to produce plain or bold-styled text for a single notification or a
 * group. It also builds a web link to the article's comments. When the notification is selected,
 * it starts a background coroutine for the follow-up work. Every text method needs a non-null
 * articleId, because loadArticle asserts it.
 */
package app.comments

import app.comments.ContentNotificationType as NotificationType
import android.net.Uri
import android.text.SpannableString
import android.view.View
import app.article.model.ArticleDetails
import app.channels.ContextNode
import app.conditions.ConditionKeys
import app.config.UrlPolicy
import app.events.StringUtils
import app.i18n.Localizer
import app.i18n.StringKey
import app.mapping.NotificationItem
import app.notifications.center.NotificationCallback
import app.style.IconType
import com.renmetix.androidcore.engine.database.CoreDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * A null position becomes a notification count of 1. The data and attribute maps are passed on to
 * the superclass as data and aggregation.
 */
open class CommentNotification(
    id: Long,
    type: NotificationType,
    cdate: Date,
    articleId: Long,
    data: Map<String, Any?>?,
    attributes: Map<String, Any?>?,
    read: Boolean,
    position: Int?
) : NotificationItem(
    id = id,
    type = type,
    cdate = cdate,
    channelId = null,
    articleId = articleId,
    read_status = read,
    aggregation = attributes as Map<String, Any>?,
    data = data as Map<String, Any>?,
    count = position ?: 1
) {


    /**
     * Shortcut for the common case, with the type fixed to NEW_COMMENT and everything else passed
     * through unchanged.
     */
    constructor(
        id: Long,
        cdate: Date,
        articleId: Long,
        data: Map<String, Any?>?,
        attributes: Map<String, Any?>?,
        read: Boolean,
        position: Int?
    ) : this(id, NotificationType.NEW_COMMENT, cdate, articleId, data, attributes, read, position)

    /**
     * Never null, so the lazy lookups below also work on a notification that carries no data.
     */
    open val data2: Map<String, Any?> by lazy { data ?: emptyMap() }

    /**
     * A blank name counts as missing, so the built texts fall back to their placeholder name
     * instead of leaving an empty gap.
     */
    val userName: String? by lazy {
        ConditionKeys.find("latest.userName", data2, fallbackEnabled = true)
            .getOrNull<String>()?.takeIf { it.isNotBlank() } // the name as a string (resolve() reads a Double)
    }

    val userProfile: String? by lazy {
        ConditionKeys.find("latest.userProfile", data2, fallbackEnabled = true)
            .resolve()?.toString()?.takeIf { it.isNotBlank() }
    }

    /**
     * Read once at construction, unlike the lazy lookups above. It is null when the key can't be
     * resolved, and then mode-1 links stop at the article.
     */
    open val commentId: Double? =
        ConditionKeys.find("latest.commentId", data, fallbackEnabled = true).resolve()

    /**
     * Throws NullPointerException when articleId is null and returns null when the article isn't
     * stored locally. All text builders depend on this.
     */
    suspend fun loadArticle(database: CoreDatabase): ArticleDetails? {
        return database.articleDao().findArticleById(articleId!!)
    }

    private suspend fun buildAttributedText(
        database: CoreDatabase,
        localizer: Localizer
    ): SpannableString? {
        // Without a stored article the caller gets null rather than a sentence with a missing
        // title.
        val article = loadArticle(database)?.let { it.getArticle() } ?: return null
        // A non-blank title wins, otherwise descr, then content, then the literal Article; the
        // chosen text is then passed to StringUtils.truncate with a limit of 128.
        val articleTitle2 =
            StringUtils.truncate(128, article.title?.takeIf { it.isNotBlank() } ?: article.descr ?: article.content ?: "Article")
        val articleTitle = articleTitle2
        val userName = this.userName ?: "Unkown user"

        val base = localizer.translate(StringKey.NOTIFICATION_NEW_COMMENT)

        // Each "%@" placeholder takes the next value in turn
        val full = base
            .replaceFirst("%@", userName)
            .replaceFirst("%@", articleTitle)

        // The name and title are made bold as they appear in the finished sentence, not in the
        // template.
        return SpannableString(full).apply {
            StringUtils.boldSpan(this, userName)
            StringUtils.boldSpan(this, articleTitle)
        }
    }

    private suspend fun buildAttributedTextForGroup(
        database: CoreDatabase,
        localizer: Localizer,
        count: Int
    ): SpannableString? {
        // A count of 0 or 1 reuses the single-comment wording, so a group of one reads like a lone
        // notification.
        if (count <= 1) return getAttributedText(database, localizer)
        val article = loadArticle(database)?.let { it.getArticle() } ?: return null
        // Same title fallback as the single text, but not passed through truncate here.
        val articleTitle = article.title?.takeIf { it.isNotBlank() } ?: article.descr ?: article.content ?: "Article"
        val countStr = count.toString()
        val base = localizer.translate(StringKey.NOTIFICATION_NEW_COMMENTS)
        // replace substitutes every occurrence, so a template with two %@ markers shows the title
        // twice.
        val full = base
            .replace("%d", countStr)
            .replace("%@", articleTitle)
        return SpannableString(full).apply {
            StringUtils.boldSpan(this, countStr)
            StringUtils.boldSpan(this, articleTitle)
        }
    }

    /**
     * Produces the same sentence as buildAttributedText without spans. The two must change
     * together if the wording or fallbacks change.
     */
    private suspend fun buildText(database: CoreDatabase, localizer: Localizer): String? {
        val article = loadArticle(database)?.let { it.getArticle() } ?: return null
        val articleTitle = StringUtils.truncate(
            128,
            article.title?.takeIf { it.isNotBlank() } ?: article.descr ?: article.content ?: "Article"
        )
        val userName = this.userName ?: "Unkown user"
        val base = localizer.translate(StringKey.NOTIFICATION_NEW_COMMENT)
        return base.replaceFirst("%@", userName).replaceFirst("%@", articleTitle)
    }

    private suspend fun buildTextForGroup(database: CoreDatabase, localizer: Localizer, count: Int): String? {
        // As in the styled version, counts of 1 or less fall back to the single-comment text.
        if (count <= 1) return getText(database, localizer)
        val article = loadArticle(database)?.let { it.getArticle() } ?: return null
        val articleTitle = article.title?.takeIf { it.isNotBlank() } ?: article.descr ?: article.content ?: "Article"
        val countStr = count.toString()
        val base = localizer.translate(StringKey.NOTIFICATION_NEW_COMMENTS)
        return base.replace("%d", countStr).replace("%@", articleTitle)
    }

    override suspend fun getAttributedText(database: CoreDatabase, localizer: Localizer): SpannableString? =
        buildAttributedText(database, localizer)

    override suspend fun getAttributedTextForGroup(
        database: CoreDatabase,
        localizer: Localizer,
        count: Int
    ): SpannableString? = buildAttributedTextForGroup(database, localizer, count)

    final override fun getContentUrl(lang: String?, mode: Int): String? {
        val host = UrlPolicy.host() ?: return null
        val builder = Uri.parse("https://$host/").buildUpon() ?: return null

        // Without a language, the first path segment falls back to a fixed value so the path shape
        // stays the same.
        val l = lang ?: "267"
        builder.appendPath(l)

        // Channel and article segments are appended only when their ids are present, in the order
        // channel, then article.
        channelId?.let { builder.appendPath("c").appendPath(it.toString()) }

        articleId?.let { id ->
            builder.appendPath("a").appendPath(id.toString())
        }

        // Mode 1 links to the single comment, any other mode to the comment list
        if (mode == 1) {
            val cid = commentId
            // toInt drops any fraction of the resolved number, so 7.0 becomes 7.
            if (cid != null) builder.appendPath("comment").appendPath(cid.toInt().toString())
        } else {
            builder.appendPath("comments")
        }

        return builder.toString()
    }

    override suspend fun getIconImage(context: ContextNode) = IconType.COMMENTS.toImageResource()


    override suspend fun getText(database: CoreDatabase, localizer: Localizer): String? =
        buildText(database, localizer)

    override suspend fun getTextForGroup(database: CoreDatabase, localizer: Localizer, count: Int): String? =
        buildTextForGroup(database, localizer, count)

    override fun handleSelect(view: View, context: ContextNode, callback: NotificationCallback?) {
        // The superclass handling runs first. The follow-up then runs on the IO dispatcher in
        // GlobalScope, so it isn't cancelled when the view goes away.
        super.handleSelect(view, context, callback)
        GlobalScope.launch(
            Dispatchers.IO,
            block = ArticleCommentContinuation(this, context, view)
        )
    }

}
