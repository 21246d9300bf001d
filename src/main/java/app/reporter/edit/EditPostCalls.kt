package app.reporter.edit

import app.article5.DatabaseTransactions
import app.channels.ContextNode
import app.feature.ImageUploadConfig
import app.i18n.Localizer
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Source

/*
 * The names EditPostViewModel uses for classes and calls that the tree declares under others. The
 * Java screen code reads the same upload settings as EditPostViewModel.sourceFilter, an
 * ImageUploadConfig (maxNumberOfImages, isWritableSource).
 */

/** The reporter's image upload settings for the host. */
typealias CalendarDbResultEntity = ImageUploadConfig

internal fun ImageUploadConfig.isWritableSource(source: Source): Boolean = ImageUploadConfig.isWritableSource(source)

/** The host's localizer (ContextNode.getSessionState). */
internal fun ContextNode.getTranslations(): Localizer = getSessionState()

internal fun CoreDatabase.getTransactions(): DatabaseTransactions = databaseTransactions()

/** The sources of the given raw type (DatabaseTransactions.getSources). */
internal suspend fun DatabaseTransactions.runQuery(rawType: String): List<Source> = getSources(rawType)

/** The channel's sources of the given raw type, in their channel order. */
internal suspend fun DatabaseTransactions.loadReporterSources0(
    channelId: Long,
    channelCategory: String,
    rawType: String,
): List<Source>? = getChannelSources(channelId, channelCategory)?.filter { it.rawType == rawType }

/*
 * The edited post's article detail and article as EditPostViewModel reads them, by their Java getter names
 * (articleDetail.getArticle(), article.mediaItems / contentType for getMediaItems() / getContentType()).
 */
internal fun com.renmetix.androidcore.engine.timeline.ArticleDetail.getArticle() = article

internal fun com.renmetix.androidcore.engine.timeline.ArticleDetail.getSource() = source

internal fun com.renmetix.androidcore.engine.timeline.ArticleDetail.getTags() = tags

internal val com.renmetix.androidcore.engine.database.entity.Article.mediaItems get() = getMediaItems()

internal val com.renmetix.androidcore.engine.database.entity.Article.contentType get() = getContentType()

/** A stored user mention's start and end index (its indices) as the edited post's mention list reads them. */
internal val com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity.range: List<Int>
    get() = indices

/**
 * The editor's properties for the post's host (EditPostViewModel.properties).
 * GUESS: nothing reads them in this version; the view model only keeps them with their host.
 */
class MarkDownEditorProperties(@JvmField val host: ContextNode)

/**
 * The draft's fields the post can't go without, as EditPostViewModel's rendererSource2 checks them.
 * GUESS: the post's sources (where it is published), which every draft carries and the post request needs.
 */
internal val com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft.allPostFields: List<Source>
    get() = sources
