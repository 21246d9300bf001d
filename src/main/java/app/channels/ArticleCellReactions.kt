@file:JvmName("ArticleCellReactions")

package app.channels

import analytics.AnalyticsEventFactory
import app.article2.ArticleReaction
import app.article2.ReactionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The writes of the like toggle (DataLoaderThunk 1 and 2, which call them as the cell's removeLike() and
// setReaction(type)) on the user's own reaction to the article. bookmarkState is the user's reaction
// (DataLoaderThunk 6: the article's myReaction), the state the toggle reads to choose between the two.

/**
 * Sets the user's reaction to the article: the cell's state at once, then on IO the stored article rows
 * (myReaction, and the reaction count one up when the user had none) and the like_add event with its
 * reactionType, which the backend keeps as the user's one reaction.
 */
fun ArticleCell.setReaction(reaction: ReactionType) {
    val hadReaction = bookmarkState.value != null
    bookmarkState.value = reaction.code
    storeReaction(reaction.code, if (hadReaction) 0 else 1, "like_add", ArticleReaction(reaction.code))
}

/** Removes the user's reaction to the article: the state, the stored rows (count one down) and like_remove. */
fun ArticleCell.removeLike() {
    bookmarkState.value = null
    storeReaction(null, -1, "like_remove", null)
}

private fun ArticleCell.storeReaction(code: String?, countChange: Int, eventType: String, reaction: ArticleReaction?) {
    val article = articleDetail.article
    reactionCount.value = ((reactionCount.value ?: 0) + countChange).coerceAtLeast(0)
    // On the global scope, as the bookmark toggle (DataLoaderThunk 0) runs, so leaving the screen does not
    // cancel the write.
    GlobalScope.launch(Dispatchers.IO) {
        // Every stored copy of the article (one per channel) is updated, as CommentSyncRepository keeps the
        // comment counter. Guess: the count moves with the user's own reaction, never below 0.
        val dao = database.articleDao
        val updated = dao.getArticlesById(article.id).map {
            val stored = it.article
            stored.copy(
                myReaction = code,
                numberOfReactions = ((stored.numberOfReactions ?: 0) + countChange).coerceAtLeast(0),
            )
        }
        dao.updateArticles(updated)
        // Sent at once (online), as the other version's like toggle tracks it (LikeToggle: track(event, true)).
        cacheSettings.runSync(AnalyticsEventFactory.createArticleEvent(eventType, article, reaction), true)
    }
}
