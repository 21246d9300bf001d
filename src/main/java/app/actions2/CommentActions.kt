package app.actions2

import analytics.AnalyticsEventData
import analytics.AnalyticsEventFactory
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Comment

/**
 * The comment events CommentSyncRepository hands to the action executor (the analytics SyncTask,
 * which queues them for inbox.py): the "comment", "deleteComment" and "editComment" messages that
 * AnalyticsEventFactory builds, under the names the repository calls them by.
 */
object CommentActions {

    /** A new comment (a reply when parent is given) by authorName on the article. */
    @JvmStatic
    fun newComment(text: String, entities: List<*>?, authorName: String, article: Article, parent: Comment?): AnalyticsEventData =
        AnalyticsEventFactory.createCommentEvent(text, entities, authorName, article, parent)

    /** The removal of the comment from the article. */
    @JvmStatic
    fun deleteComment(comment: Comment, article: Article): AnalyticsEventData =
        AnalyticsEventFactory.createDeleteCommentEvent(comment, article)

    /** The new text (and mentions) of an existing comment; parent is the comment it replies to, if any. */
    @JvmStatic
    fun editComment(
        text: String, entities: List<*>?, comment: Comment, authorName: String, article: Article, parent: Comment?
    ): AnalyticsEventData =
        AnalyticsEventFactory.createEditCommentEvent(text, entities, comment, authorName, article, parent)
}
