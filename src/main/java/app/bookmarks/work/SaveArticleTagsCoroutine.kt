/*
 * Writes an article back to storage. It restores any bookmark held on the view model, bulk-writes
 * the article row and saves a channel source entry. It then stores one tag row for each of the
 * article's tags.
 */
package app.bookmarks.work

import androidx.room.util.performSuspending
import app.article5.ArticleBulkWriter
import app.channel.ChannelSource
import app.channels.ArticleCell
import app.feature.ArticleBookmarkFeature
import app.mapping.ArticleTag

/**
 * This class saves all of the local references to the article in the database
 */
class SaveArticleTagsCoroutine(
    private val viewModel: ThreadItemViewModel,
    private val articleData: ArticleCell
) {
    /**
     * This function fully saves the current article, tags, metadata, and bookmark to the database.
      */
    suspend fun run() {
        val appContext = viewModel.appContext
        val feature = ArticleBookmarkFeature(appContext.getChannelData(), articleData)
        // The bookmark is present only if FetchBookmarkCoroutine stored it on the view model
        // earlier; when it is null, nothing is re-added.
        viewModel.bookmark?.let { feature.addBookmark(it) }
        val articleDao = appContext.getDatabase().articleDao()
        // The bulk writer receives a one-element list holding only this article.
        val articleBulkWriter =
            ArticleBulkWriter(articleDao, listOf(articleData.articleDetail.article), 0)
        performSuspending(articleDao.database, false, true, articleBulkWriter)
        appContext.getDatabase().profileRepository().saveProfile(
            ChannelSource(
                appContext.channel.id,
                articleData.articleDetail.source.id,
                appContext.channel.category,
                4
            )
        )

        // Each tag string becomes its own ArticleTag carrying the article id and the channel's id
        // and category; an article with no tags upserts an empty list.
        appContext.getDatabase().articleStore().upsertArticles(
            articleData.articleDetail.tags.map {
                ArticleTag(
                    articleData.articleDetail.article.id,
                    appContext.channel.id, it, appContext.channel.category
                )
            }
        )

    }
}
