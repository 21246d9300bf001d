/*
 * Rebuilds reporter posts from stored article rows and schedules them again. For each given work
 * info, the rows saved under its id supply one request body. The text, author, mentions and media
 * come from the first row, along with the distinct source ids and the first row's tags. A fresh
 * work request is built and enqueued, and each row is pointed to the new work id. All rows are
 * updated in one call at the end.
 */
package app.download

import androidx.work.WorkInfo as F_2
import android.content.Context
import androidx.work.WorkManager
import app.core2.getComponents
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.reporter.json.ReporterPostArticle
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.squareup.moshi.Types
import app.conditions.ConditionKeys
import app.json.JsonCodec
import app.json.JsonList
import mentions.MentionMetaEntity
import reporting.ReporterRequests

internal object ReporterPostUploader {

    suspend fun upload(context: Context, uris: List<F_2>) {

        val db = getComponents(context).database
        val saved = mutableListOf<Article>()

        uris.forEach { list ->
            val articles = db.articleDao().getArticlesByUploadRequestId(
                list.id.toString()
            )

            // Work with no stored rows is skipped, and nothing is enqueued for it.
            if (articles.isEmpty()) {
                return@forEach
            }

            val firstArticle = articles.first()
            // Rows with sources a, b and a give [a, b], so each source is sent once.
            val sources = articles.map { it.sourceId }.distinct()
            // GUESS: the post's tags are those stored for its first row (the tag table's article, channel and
            // category), sent as the body's tags; the body of this version has no channel list to send.
            val channels = db.articleTagDao().getTags(
                firstArticle.id,
                firstArticle.channelId,
                firstArticle.channelCategory
            )

            @Suppress("UNCHECKED_CAST")
            val request = ReporterPostRequestBody(
                article = ReporterPostArticle(
                    title = firstArticle.title,
                    content = firstArticle.content,
                    author = firstArticle.authorName ?: "",
                    mentions = firstArticle.getMetaData()?.let {
                        ConditionKeys.lookup("mentions", it, true)
                            .valueAs(List::class.java, false).let { JsonList(it).asListOf(MentionMetaEntity::class.java) }
                    },
                    media = firstArticle.media?.let { json ->
                        runCatching {
                            // A media string that fails to parse gives an empty list instead of an
                            // error.
                            JsonCodec.moshi()
                                .adapter<List<Map<String, Any>>>(
                                    Types.newParameterizedType(List::class.java, ConditionKeys.mediaItemType)
                                )
                                .fromJson(json)
                        }.getOrNull()
                    } ?: emptyList()
                ),
                sources = sources,
                tags = channels
            )

            // The article id is read from the old work's output data, and it is null when that key
            // is absent.
            val mapUUID = ReporterRequests.build(
                request,
                list.outputData.getString("ARTICLE_ID"))

            val updated = articles.map { article ->
                article.copy(workUUID = mapUUID.id.toString())
            }

            saved.addAll(updated)

            // Schedule the post.
            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(mapUUID)
        }

        if (saved.isNotEmpty()) {
            // There is one batch update after the loop. If an enqueue throws midway, earlier work
            // is already scheduled but no rows are updated.
            db.articleDao().updateArticles(saved)
        }
    }
}
