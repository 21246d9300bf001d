/*
 * Builds a new-article notification whose text, URL and icon come from the article and channel it
 * references. Plain and styled text share one path: fetchArticle loads the article, the title or a
 * fallback body is truncated, and social sources get the author's name prefixed. Group variants
 * switch to a per-channel count message once more than one item is grouped. Selecting the
 * notification runs the base handling first and then launches OpenArticleInChannelAction on the
 * main dispatcher.
 */
package app.comments

import app.comments.ContentNotificationType as NotificationType
import android.net.Uri
import android.text.SpannableString
import android.text.Spannable
import android.view.View
import app.article.model.ArticleAuthorDetails
import app.config.UrlPolicy
import app.events.StringUtils
import app.i18n.Localizer
import app.i18n.StringKey
import app.mapping.NotificationItem
import app.channels.ChannelContext
import app.channels.ContextNode
import app.notifications.center.NotificationCallback
import app.style.IconType
import app.style.LocalImageResource
import app.ui.binding.StringBuilderHelper
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class NewArticleNotification(
  id: Long,
  cdate: Date,
  channelId: Long,
  articleId: Long,
  payload: Map<String?, Any?>?,
  isRead: Boolean
) : NotificationItem(id, NotificationType.NEW_ARTICLE, cdate, channelId, articleId, isRead, payload as Map<String, Any>?) {


  /**
   * Both channelId and articleId must be set, since the non-null assertions throw otherwise; a
   * missing channel or a null result from saveArticle falls through to findArticleById.
   */
  suspend fun fetchArticle(db: CoreDatabase): ArticleAuthorDetails? {
    // Prefer the article as seen within its channel; otherwise look it up by id alone.
    db.channelRepository().findById(channelId!!)?.let { c ->
      db.articleDao().saveArticle(articleId!!, c.id, c.category)?.let { return it }
    }
    return db.articleDao().findArticleById(articleId!!)
  }

  override suspend fun getAttributedText(database: CoreDatabase, localizer: Localizer): Spannable? {
    // A missing article yields no text at all rather than an empty span.
    val article = fetchArticle(database) ?: return null
    // A blank title counts as missing, so the text falls back to descr, then content, then an
    // empty string.
    var attrText = article.article.title?.takeIf { it.isNotBlank() } ?: (article.article.descr ?: (article.article.content ?: ""))
    attrText = StringUtils.truncate(128, attrText)
    if (article.source.isSocial) {
      // The profile's full name takes precedence over the article's stored author name, and a
      // fixed label is used when both are absent.
      val name = article.authorsProfile?.fullName ?: (article.article.authorName ?: "Unknown user")
      val string = StringBuilderHelper.concat3(name, ": ", attrText)
      val spannable = SpannableString(string)
      // The author name is bolded within the concatenated string, so the text reads as "Name:
      // text" with only the name emphasised.
      StringUtils.boldSpan(spannable, name)
      return spannable
    }
    return SpannableString(attrText)
  }

  override suspend fun getAttributedTextForGroup(database: CoreDatabase, localizer: Localizer, count: Int): Spannable? {
    // A count of zero or one is shown as the single article's own text.
    if (count <= 1) return getAttributedText(database, localizer)
    val channel = database.channelRepository().findById(channelId!!)
    val title = channel?.localizedTitle(localizer) ?: "Unknown"
    val template = localizer.translate(StringKey.NOTIFICATION_NEW_ARTICLES_IN_CHANNEL_TEXT)
    // For a template such as "%d new articles in %@" with count 3 and title "News", this produces
    // "3 new articles in News".
    val plainText = template.replace("%d", count.toString()).replace("%@", title)
    val spannable = SpannableString(plainText)
    StringUtils.boldSpan(spannable, count.toString())
    StringUtils.boldSpan(spannable, title)
    return spannable
  }

  override fun getContentUrl(domain: String?, type: Int): String? {
    UrlPolicy.host()?.let { host ->
      Uri.parse("https://$host/").buildUpon()?.let { builder ->
        builder.appendPath(domain ?: "267")
        channelId?.let { builder.appendPath("c").appendPath(it.toString()) }
        if (type == 1) articleId?.let { builder.appendPath("a").appendPath(it.toString()) }
        return builder.toString()
      }
    }
    return null
  }

  override suspend fun getIconImage(context: ContextNode): LocalImageResource {
    // The channel lookup runs on the IO dispatcher through FetchChannelAction.
    val channel: Channel? = withContext(Dispatchers.IO, FetchChannelAction(context, this))
    // Without a channel, or without a tab (with a known icon) for it, the generic article icon is used.
    if (channel == null) return IconType.NOTIFICATION_ARTICLE.toImageResource()
    val result = context.access.findTabForChannel(ChannelContext(channel, context))
    // An icon name that IconType.fromName does not resolve also falls back to the generic article
    // icon.
    return result?.icon?.let { IconType.fromName(it) }?.toImageResource() ?: IconType.NOTIFICATION_ARTICLE.toImageResource()
  }

  override suspend fun getText(database: CoreDatabase, localizer: Localizer): String? {
    val article = fetchArticle(database) ?: return null
    // Mirrors getAttributedText but returns the plain string without bold styling.
    var attrText = if (article.article.title?.isNotBlank() == true) article.article.title else (article.article.descr ?: (article.article.content ?: ""))
    attrText = attrText?.let { StringUtils.truncate(128, it) }
    if (article.source.isSocial) {
      val name = article.authorsProfile?.fullName ?: (article.article.authorName ?: "Unknown user")
      return StringBuilderHelper.concat3(name, ": ", attrText)
    }
    return attrText
  }

  override suspend fun getTextForGroup(database: CoreDatabase, localizer: Localizer, count: Int): String? {
    if (count <= 1) return getText(database, localizer)
    val channel = database.channelRepository().findById(channelId!!)
    val title = channel?.localizedTitle(localizer) ?: "Unknown"
    val template = localizer.translate(StringKey.NOTIFICATION_NEW_ARTICLES_IN_CHANNEL_TEXT)
    return template.replace("%d", count.toString()).replace("%@", title)
  }

  override fun handleSelect(view: View, context: ContextNode, callback: NotificationCallback?) {
    super.handleSelect(view, context, callback)
    // The article is opened on the main dispatcher after the base selection handling, not tied to
    // the view's lifecycle.
    GlobalScope.launch(Dispatchers.Main, block = OpenArticleInChannelAction(context, this, view))
  }
}
