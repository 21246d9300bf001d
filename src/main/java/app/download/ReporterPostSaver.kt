/*
 * Stores a reporter post locally and schedules its upload. It builds a work request from the body
 * and maps the post into a timeline article. When the handler is an ArticleCell, the cell's
 * article id is reused. One article is written for each source that has a channel, and then the
 * work request is enqueued with WorkManager.
 */
package app.download

import androidx.room.withTransaction
import androidx.work.WorkManager
import app.channels.ArticleCell
import app.channels.ContextNode
import app.core2.AppServices
import com.renmetix.androidcore.engine.database.entity.Article as ArticleEntity
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.timeline.json.Article
import app.json.toJsonString as toJsonArray
import app.json.toJsonString as toJsonObject
import reporting.ReporterRequests
import java.util.Date

internal object ReporterPostSaver {
    suspend fun save(handler: ContextNode, request: ReporterPostRequestBody) {
        val post = request.article
        try {
            val appContext = (handler as? ArticleCell)?.articleDetail?.article
            // The request is built first because its id becomes the fallback article id and is
            // stored on every row as the link to the work.
            val uuid = ReporterRequests.build(request, appContext?.id?.toString())
            // One timestamp serves as both creation and modification time.
            val now = Date()

            // Without a known article id, a positive number taken from the request id is used.
            val postIdStr = uuid.id.mostSignificantBits
                .let { bits -> bits and 0x7FFFFFFFFFFFFFFF }
                .toString()

            val article = Article(
                id = appContext?.id?.toString() ?: postIdStr,
                cdate = now,
                mdate = now,
                author = post.author,
                title = post.title,
                descr = post.content, // guess: the other version's html text is this version's descr
                media = post.media.toJsonArray(),
                content = post.content,
                meta = post.mentions
                    ?.let { mapOf("mentions" to it) }
                    ?.toJsonObject()
            )

            val videoURL = article.hasVideo()

            request.sources.forEach { source ->
                val channels = handler.getDatabase().channelDao()
                    .loadChannelByIndex(source) as List<com.renmetix.androidcore.engine.database.entity.Channel>
                // Sources with no channel are skipped, so they get no row.
                if (channels.isEmpty()) return@forEach
                val channel = channels.first()

                ArticleEntity.fromJson(
                    article,
                    source,
                    channel.id,
                    channel.category,
                    0,
                    videoURL,
                    handler.getCurrentProfile()?.uid,
                    uuid.id.toString()
                ).also { mapped ->
                    handler.getDatabase().withTransaction {
                        // Each source's rows are written inside their own Room transaction.
                        channelArticles(channels, handler.getDatabase(), request, appContext?.id?.toString(), mapped)
                    }
                }
            }

            val appExtRef = handler.rootContext
            val appContext2 = appExtRef.appServices.context
            val workMan = WorkManager.getInstance(appContext2)
            // The work is enqueued only after every source's rows are written, so an exception
            // thrown earlier stops it from being scheduled.
            workMan.enqueue(uuid)
        } catch (couldn: Throwable) {
            // Failures are passed on to the caller.
            throw couldn
        }
    }

}
