package app.config2

import app.channels.ArticleCell
import app.channels.ChannelContext
import app.channels.ContextNode
import kotlinx.coroutines.CoroutineScope

/**
 * The block ChannelFilter runs blocking when an article cell has no channel among its parents: the
 * channel the article is stored in (by its channel id and category, as ArticleQuery.loadChannel
 * finds it), as a context below the cell's parent; null when the node is no article cell or the
 * channel is not stored.
 */
class ChannelLoader(private val context: ContextNode) : suspend (CoroutineScope) -> ChannelContext? {

    /** Java: new ChannelLoader(context, null), run through CoroutineRunner.runBlocking. */
    constructor(context: ContextNode, completion: kotlin.coroutines.Continuation<*>?) : this(context)

    override suspend fun invoke(scope: CoroutineScope): ChannelContext? {
        val cell = context as? ArticleCell ?: return null
        val article = cell.articleDetail.article
        val channel = cell.database.channelRepository().findByIds(listOf(article.channelId))
            .firstOrNull { it.category == article.channelCategory } ?: return null
        return ChannelContext(channel, cell.parent)
    }
}
