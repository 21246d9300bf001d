package app.feature

import kotlinx.coroutines.CoroutineScope

// Removes the bookmark when the article is currently bookmarked, adds it otherwise.
fun toggleBookmarkBlock(feature: ArticleBookmarkFeature): suspend CoroutineScope.() -> Unit =
    {
        if (feature.bookmarkState.value == true) {
            // Removal runs even when the feature is disabled, so a bookmark can always be cleared.
            feature.removeCurrentArticleBookmark()
        } else {
            feature.addCurrentArticleBookmark()
        }
    }
