/*
 * Adds and removes bookmarks for the article held by an ArticleCell context, under the BOOKMARKS
 * feature. The article is read once, at construction, and is null for any other context, so every
 * add or remove call then does nothing. Each change goes through the current profile with the
 * context's cache settings and is followed by a refresh of the network state.
 */
package app.feature

import app.channels.ArticleCell
import app.channels.ContextNode
import app.config2.ConfigResolver
import app.config2.SectionKey as FeatureKind
import com.renmetix.androidcore.engine.bookmarks.Bookmark
import com.renmetix.androidcore.engine.database.entity.Article
import androidx.lifecycle.LiveData

class ArticleBookmarkFeature(
    remoteConfig: ConfigResolver,
    context: ContextNode,
) : FeatureBase(remoteConfig, context, FeatureKind.BOOKMARKS) {
    val article: Article? = (context as? ArticleCell)?.articleDetail?.article

    /** The context the feature was made for, which FeatureBase keeps as its untyped source. */
    private val source: ContextNode = context

    val bookmarkState: LiveData<*> by lazy { context.observeBookmarkState(this) }

    suspend fun addCurrentArticleBookmark() {
        if (isEnabled()) {
            val article = article
            if (article != null) {
                source.currentProfile?.addBookmark(source.cacheSettings, article)
                source.networkState.refresh()
            }
        }
    }

    suspend fun addBookmark(bookmark: Bookmark) {
        if (isEnabled()) {
            val article = article
            if (article != null) {
                source.currentProfile?.addBookmark(source.cacheSettings, article, bookmark)
                source.networkState.refresh()
            }
        }
    }

    suspend fun removeCurrentArticleBookmark() {
        // If there is no current profile, only the profile call is skipped; the refresh and the
        // DAO delete of the article's bookmark row still run.
        val article = article ?: return
        source.currentProfile?.removeBookmark(source.cacheSettings, article)
        source.networkState.refresh()
        source.database.articleDao.deleteBookmark(article.id)
    }
}
