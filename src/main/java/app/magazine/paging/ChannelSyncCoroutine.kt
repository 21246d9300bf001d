/*
 * Waits for any active load job to finish, then loads channel articles based on the source's
 * value, and clears the end-reached flag afterwards.
 */
package app.magazine.paging

import app.util.FlowUtils

suspend fun MagazineBoundaryCallback.channelSyncCoroutine() {
    val arguments = channelContext
    val seriesId = loadJob
    if (seriesId != null && seriesId.isActive) {
        seriesId.join()
    }
    // Failures are swallowed; the end-reached flag is reset either way.
    try {
        val baseTitle = this.channelSource.invoke()
        val items = arguments.getArticleRepository()
        // A source value of 10 passes 34 and 10.
        items.loadChannelArticles(arguments.channel, baseTitle + 24, baseTitle)
    } catch (u: Throwable) {
    }
    FlowUtils.setValue(this.endReachedState, false)
}
