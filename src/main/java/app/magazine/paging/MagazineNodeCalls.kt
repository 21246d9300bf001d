// What the magazine's Kotlin coroutines read from their channel context, under the names they use.
package app.magazine.paging

import app.channels.ContextNode
import com.renmetix.androidcore.engine.database.CoreDatabase

/** The article repository of the app's services (ContextNode.getPlatformServices). */
internal fun ContextNode.getArticleRepository(): app.timeline.ArticleRepository = getPlatformServices()

/** The analytics/profile sync runner (ContextNode.getCacheSettings). */
internal fun ContextNode.getSyncTask(): analytics.SyncTask = getCacheSettings()

internal fun CoreDatabase.getProfileCollectionRepository() = profileCollectionRepository()

/**
 * Runs the boundary callback's count source: the reference to the view model's suspend
 * countDataSourceArticles, whose only argument is the continuation.
 */
@Suppress("UNCHECKED_CAST")
internal suspend operator fun kotlin.jvm.internal.FunctionReference.invoke(): Int =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
        (this as (kotlin.coroutines.Continuation<Int>) -> Any?).invoke(cont)
    }
