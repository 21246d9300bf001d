/*
 * Keeps the comments of one article consistent between the local database and the server. Posting
 * and editing write the local row first and then run a comment action; deleting runs the action
 * first and then hands the local removal and recount to CommentCountUpdate on the IO dispatcher.
 * Syncing fetches the server list, flattens threads, and diffs it against local rows by id and
 * checksum inside one transaction. Posting, deleting and syncing finish through
 * updateCommentCount. Post, delete and edit failures show the same stored-but-not-synced dialog.
 */
package app.comments2

import androidx.room.withTransaction
import app.actions2.CommentActions
import app.alerts.AlertParams
import app.alerts.AlertParamsFactory
import app.articleinfo.ArticleInfoRepository
import app.article5.CommentDao
import app.channels.CommentContext
import app.channels.ContextNode
import app.i18n.StringKey
import app.conditions.ConditionKeys as JsonPath
import app.json.JsonCodec as MoshiFactory
import app.util.JsonUtils
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Comment
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the comments of the current article in sync between the local database
 * and the server.
 */
class CommentSyncRepository(
    val app: ContextNode
) {

    /**
     * Read once when the repository is built, so every method works on this article even if the
     * current article changes later.
     */
    val article = app.getCurrentArticle().article
    val commentDao: CommentDao = app.getDatabase().commentDao()
    /**
     * Created only on the first syncComments call.
     */
    private val infoRepository by lazy { ArticleInfoRepository(app) }

    /**
     * Stores a new comment into the database, uploads it remotely and increments
     * the comment counter of the article.
     *
     * If any of these steps fails, the user is told that the comment was stored
     * but not synced.
     */
    suspend fun postComment(
        text: String,
        entities: ArrayList<*>?,
        comment: Comment?
    ) {
        // The count is read before the insert so the new value is old plus one; an article that is
        // not found counts as 0, giving 1.
        val articleDao = app.getDatabase().articleDao()
        val numberOfComments = articleDao.findArticle(
            article.id,
            article.channelId,
            article.channelCategory
        )?.article?.numberOfComments

        try {
            // The new id is the highest local id plus one (41 gives 42, an empty table gives 1),
            // and parent_id is null unless a parent comment is passed.
            val parent = comment
            val authorName = app.getCurrentProfile()?.fullName ?: ""
            // Builds up a new Comment.
            val content = com.renmetix.androidcore.engine.articleinfo.comments.json.Comment(
                id = (app.getDatabase().commentDao().getLastId() ?: 0L) + 1,
                parent_id = parent?.id,
                uid = (app.getCurrentProfile())?.uid,
                comment = text,
                author = authorName,
                cdate = Date(),
                meta = entities?.let { e ->
                    mapOf("entities" to e)
                },
                deleted = false
            ).let {
                // Local comments are converted with true as the last argument, while syncComments
                // passes false for server entries.
                Comment.fromJson(
                    it, article.id, article.channelId, article.channelCategory, true
                )
            }

            // The insert comes before the upload, so a failing upload leaves the comment stored
            // locally, as the dialog text says.
            commentDao.insertComments(listOf(content))
            app.getActionExecutor().execute(
                CommentActions.newComment(text, entities, authorName, article, parent),
                true
            )
            // Reached only when both the insert and the action succeed; otherwise the counter is
            // left unchanged.
            updateCommentCount(article.id, (numberOfComments ?: 0) + 1)
        } catch (err: Throwable) {
            app.getUiEventSender().showDialog(
                AlertParamsFactory.create(
                    AlertParams.FACTORY,
                    app.getLocalizer(),
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_TITLE,
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_MESSAGE
                )
            )
        }
    }

    /**
     * Deletes a comment remotely, then removes it locally and updates the comment
     * counter of the article.
     */
    suspend fun deleteComment(comment: CommentContext) {
        try {
            // If the remote delete throws, CommentCountUpdate is never run and the local comment
            // and counter stay as they were.
            app.getActionExecutor().execute(
                CommentActions.deleteComment(comment.comment, article),
                true
            )
            withContext(Dispatchers.IO) {
                CommentCountUpdate(comment, this@CommentSyncRepository)()
            }
        } catch (err: Throwable) {
            app.getUiEventSender().showDialog(
                AlertParamsFactory.create(
                    AlertParams.FACTORY,
                    app.getLocalizer(),
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_TITLE,
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_MESSAGE
                )
            )
        }
    }

    /**
     * Stores the edited Comment locally and uploads the edit.
     */
    suspend fun editComment(
        text: String,
        entities: ArrayList<*>?,
        newContent: Comment,
        updatedContent: Comment?
    ) {
        // Here meta is stored as a JSON string, while postComment passes the raw map.
        val metadata = entities?.let {
            JsonUtils.toJson(mapOf("entities" to it))
        }

        val updatedComment = newContent.copy(
            text = text,
            meta = metadata
        )
        // This update sits outside the try, so a database failure reaches the caller instead of
        // the dialog.
        commentDao.updateComments(
            listOf(updatedComment)
        )

        try {
            val authorName = app.getCurrentProfile()?.fullName ?: ""
            // The last argument is updatedContent, or null when it has the same id as newContent.
            app.getActionExecutor().execute(
                CommentActions.editComment(
                    text,
                    entities,
                    newContent,
                    authorName,
                    article,
                    if (updatedContent != null && newContent.id == updatedContent.id) null else updatedContent
                ),
                true
            )
        } catch (err: Throwable) {
            app.getUiEventSender().showDialog(
                AlertParamsFactory.create(
                    AlertParams.FACTORY,
                    app.getLocalizer(),
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_TITLE,
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_MESSAGE
                )
            )
        }
    }

    /**
     * Sync the list of comments on all the article.
     *
     * Local comments missing on the server are removed, new or changed ones from the
     * server are stored.
     */
    suspend fun syncComments() {
        // A null fetch result returns before any local change.
        val serializedJson = infoRepository.fetchComments(
            article
        ) ?: return
        // For article id 7 the path is "articles.7.comments"; a missing list leaves threads null
        // and the method returns below.
        val threads = JsonPath.find("articles." + article.id + ".comments", serializedJson, true)
            .valueAs(List::class.java, true) as List<Map<*, *>>?
        var unparsed = false
        val commentDaoList = threads?.let {
            // Threads and their replies are flattened into a single list.
            val flattened = ArrayList<Map<*, *>>()
            for (thread in it) {
                val replies = JsonPath.find("comments", thread, true)
                    .valueAs(List::class.java, true) as List<Map<*, *>>? ?: emptyList()
                // Each thread is followed by its direct replies, so a thread with two replies adds
                // three entries; deeper replies are not walked.
                flattened.addAll(listOf(thread) + replies)
            }
            flattened.mapNotNull { map ->
                val content = try {
                    // Each map is serialized back to JSON and parsed with the Moshi adapter for
                    // the server comment type.
                    MoshiFactory.get()
                        .adapter(com.renmetix.androidcore.engine.articleinfo.comments.json.Comment::class.java)
                        .fromJson(JsonUtils.toJson(map))
                } catch (err: Throwable) {
                    // An entry that cannot be parsed is dropped, and then no local comment is
                    // removed below.
                    unparsed = true
                    null
                }
                content?.let { c ->
                    Comment.fromJson(
                        c, article.id, article.channelId, article.channelCategory, false
                    )
                }
            }
        } ?: return
        val articleId = article.id
        val channelId = article.channelId
        val channelCategory = article.channelCategory
        commentDao.cleanUpComments(articleId, channelId, channelCategory)
        val localComments = commentDao.getComments(
            article.id, article.channelId, article.channelCategory
        ) as List<Comment>
        // An entry is added when no local row has both its id and checksum, so a changed checksum
        // also counts as new.
        val addComments = commentDaoList.filter { c1 ->
            !localComments.any { c2 ->
                c2.id == c1.id && c2.checksum == c1.checksum
            }
        }
        // Removal matches by id only and is skipped whenever any entry failed to parse, so a bad
        // entry cannot wipe local comments.
        val removeComments = if (unparsed) emptyList() else localComments.filter { c1 ->
            !commentDaoList.any { c2 -> c2.id == c1.id }
        }
        // Removal and insertion run in one transaction, so readers see either the old set or the
        // new one.
        app.getDatabase().let { db: CoreDatabase ->
            db.withTransaction {
                commentDao.removeComments(removeComments)
                commentDao.insertComments(addComments)
            }
        }
        // The count is the size of the flattened server list, replies included.
        updateCommentCount(article.id, commentDaoList.size)
    }

    /**
     * Every stored row with this article id gets the new count; rows that already hold it are
     * skipped, so an empty list may be passed to updateArticles.
     */
    suspend fun updateCommentCount(
        articleId: Long,
        comments_summary: Int
    ) {
        val articleDao = app.getDatabase().articleDao()
        val updatedArticles = articleDao.getArticlesById(articleId)
            .filter { it.article.numberOfComments != comments_summary }
            .map { it.article.copy(numberOfComments = comments_summary) }
        app.getDatabase().articleDao().updateArticles(updatedArticles)
    }
}
