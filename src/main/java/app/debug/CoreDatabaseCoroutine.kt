package app.debug

import app.channels.ArticleCell
import app.channels.ChannelContext
import kotlinx.coroutines.CoroutineScope

/**
 * The debug article screen's "Delete Article" (TaskRunner's default kind, run on the view model's
 * scope with the IO dispatcher before the screen closes): removes the article from the database.
 * Guess, after the article removal the tree holds (ContinuationActionOtherVersionKinds kind 16): with
 * a channel given the article is deleted by id everywhere, without one only the row of the cell's
 * source goes. The article lists observe the table, so they drop the row themselves.
 */
class CoreDatabaseCoroutine(
    private val viewModel: ArticleListViewModel,
    private val channel: ChannelContext?,
    private val cell: ArticleCell,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: ArticleListViewModel,
        channel: ChannelContext?,
        cell: ArticleCell,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, channel, cell)

    override suspend fun invoke(scope: CoroutineScope) {
        val articleDao = viewModel.repository.database().articleDao()
        val detail = cell.articleDetail
        if (channel != null) {
            articleDao.deleteById(detail.article.id)
        } else {
            articleDao.deleteByIdAndSource(detail.article.id, detail.source.id)
        }
    }
}
