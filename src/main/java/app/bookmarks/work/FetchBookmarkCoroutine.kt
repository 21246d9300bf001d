package app.bookmarks.work

import app.channels.ArticleCell
import app.feature.ArticleBookmarkFeature
import com.renmetix.androidcore.engine.bookmarks.Bookmark

/**
 * Keeps the current profile's bookmark of the current article on the view model,
 * then removes the article's bookmark through the feature.
 */
class FetchBookmarkCoroutine(
    private val viewModel: ThreadItemViewModel,
    private val articleData: ArticleCell
) {
    suspend fun run() {
        with(viewModel) {
            val feature = ArticleBookmarkFeature(appContext.getChannelData(), articleData )
            // Stays null when there is no current article or profile, and a later save then adds
            // no bookmark.
            bookmark = feature.article?.let {
                appContext.getCurrentProfile()?.getBookmark(it.id.toString())
            }
            // The bookmark is read before this removal; the kept copy is what
            // SaveArticleTagsCoroutine adds back.
            feature.removeCurrentArticleBookmark()
        }
    }
}
