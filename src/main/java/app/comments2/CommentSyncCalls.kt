// The calls CommentSyncRepository makes in another form than the tree writes them, handed on.
package app.comments2

import analytics.AnalyticsEventData
import analytics.SyncTask
import app.articleinfo.ArticleInfoRepository
import app.channels.ContextNode
import app.i18n.Localizer

/** The article info reads for the node's root services (as TelviVexViewModel builds it: appScope, platformServices). */
internal fun ArticleInfoRepository(node: ContextNode): ArticleInfoRepository =
    node.rootContext.appServices.let { ArticleInfoRepository(it.appScope, it.platformServices) }

/** Sends the event through the analytics queue (SyncTask.runSync; forceOffline as given). */
internal suspend fun SyncTask.execute(event: AnalyticsEventData, forceOffline: Boolean) {
    runSync(event, forceOffline)
}

/** The node's localizer (its localizer property), as the repository writes the getter call. */
internal fun ContextNode.getLocalizer(): Localizer = localizer
