package app.download

import android.content.Context
import android.net.Uri
import app.core.AppController
import app.core2.AppServices
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Article as ArticleEntity
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.timeline.json.Article
import com.renmetix.androidcore.engine.workers.ReporterWorker
import upload.MediaUploadClient

/*
 * The names ReporterPostContinuation calls, each handing on to the member or function that does it.
 */

/** The app controller that holds the environment configuration (AppServices.appScope). */
internal val AppServices.appConfig: AppController
    get() = appScope

/** The current server addresses (AppController.config). */
internal fun AppController.current() = config

/** The image upload of one local uri, under the name the reporter post calls (upload.uploadImageUri). */
internal suspend fun MediaUploadClient.upload(uri: Uri, appContext: Context, deleteOnSuccess: Boolean): Map<*, *>? =
    upload.uploadImageUri(uri, appContext, this, deleteOnSuccess)

/** Removes the rows this worker's post was stored under before it was sent (syncPendingArticles). */
internal suspend fun ReporterWorker.prepareArticleSave(database: CoreDatabase) = syncPendingArticles(database, this)

/** Stores the posted article once per channel of its source, with its tags (channelArticles). */
internal suspend fun ReporterWorker.saveArticle(
    channels: List<Channel>, database: CoreDatabase, body: ReporterPostRequestBody, articleId: String?, article: ArticleEntity,
) = channelArticles(channels, database, body, articleId, article)

/** The database row of a timeline article (Article.fromJson). */
internal fun ArticleEntity.Companion.fromTimelineArticle(
    json: Article, sourceId: Long, channelId: Long, channelCategory: String, sort: Int?, coverMedia: Boolean, authorId: String?,
): ArticleEntity = fromJson(json, sourceId, channelId, channelCategory, sort, coverMedia, authorId)
