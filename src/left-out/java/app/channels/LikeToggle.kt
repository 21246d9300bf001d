package app.channels

import androidx.room.withTransaction

/**
 * Persists the current like state and records the corresponding like analytics event.
 */
class LikeToggle(private val state: ArticleCell) {
    /**
     * Saves the current like state and reports the like change.
     */
    suspend operator fun invoke() {
        // The like state is committed in its own transaction before tracking starts, so an
        // analytics failure cannot roll back or block the saved like.
        state.database.withTransaction {
            state.persistLike()
        }

        try {
            val likedAt: String? = state.likedAt().value
            // A present like timestamp that parses means the article is now liked; a null
            // timestamp reports a removal.
            val likeTime: LikeTime? = likedAt?.let { LikeTime.parse(it) }

            val tracker: AnalyticsTracker = state.analytics()
            val event: AnalyticsEvent = if (likeTime != null) {
                AnalyticsEvents.forArticle("like_add", state.detail.article, likeTime)
            } else {
                AnalyticsEvents.forArticle("like_remove", state.detail.article, null)
            }
            tracker.track(event, true)
        } catch (e: Throwable) {
            // analytics failures are ignored
        }
    }
}
