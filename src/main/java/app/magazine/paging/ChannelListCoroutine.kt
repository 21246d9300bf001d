package app.magazine.paging

import app.articles.ArticleRequest
import app.util.FlowUtils

/**
 * Refreshes the channel's article sources.
 */
suspend fun MagazineBoundaryCallback.channelListCoroutine() {
    val arguments = channelContext
    // Failures are swallowed; the loading flag is reset either way.
    try {
        val items = arguments.getArticleRepository()
        // The request is built from the channel alone.
        items.updateSourcesLocked(ArticleRequest.fromChannel(arguments.channel))
    } catch (u: Throwable) {
    }
    FlowUtils.setValue(this.loadingState, false)
}
