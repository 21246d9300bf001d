/*
 * Fetches the ten most recent comments, makes sure their sources, articles and profiles are
 * handled locally, then stores them as LatestComment entities through profileLoader. The result is
 * null for a missing body, Unit for an empty list or success, and Log.e's int for any
 * non-cancellation failure.
 */
package app.comments.latest

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.core2.getComponents
import com.renmetix.androidcore.engine.database.entity.LatestComment

suspend fun CommentsHost.loadLatestComments
(): Any? {

    try {

        val url = context.getComponents().config.current().api.baseUrl!!
        val api = appController.getCachedService<LatestCommentsApi>(url)
        // A null body ends here with null, unlike an empty list, which returns Unit.
        val comments = api.fetchRecentComments(10)
            ?: return null

        if (comments.isEmpty()) return Unit

        val transactions = database.transactions()

        val allSources = comments.flatMap { it.sources }.toList()
        // Any number of unknown source ids triggers runPending only once.
        val missingSources = allSources.filter { sourceId ->
            transactions.findSourceById(sourceId) == null
        }

        if (missingSources.isNotEmpty()) {
            windowSurface.runPending()
        }

        val articleSources = comments.map {
            it.articleId to it.sources
        }

        val incompleteArticles = articleSources.filter {
            !database.articleDao().articleExists(it.first)
        }

        // Each article not yet stored maps to the channel ids of its sources, skipping sources
        // without a channel source: sources [5, 7] with only 5 resolving give one channel id. For
        // duplicate article ids, associate keeps the last comment's sources.
        val group = incompleteArticles.associate { articleAndSources ->
            articleAndSources.first to articleAndSources.second.mapNotNull { sourceId ->
                val channelSource = transactions.getChannelSourceById(sourceId)
                channelSource?.channelId
            }.toList()
        }

        if (group.isNotEmpty()) {
            articleRepository.syncArticles(group)
        }

        val uids = comments.mapNotNull { it.uid }.filter {
            !database.profileDao().findProfileByName(it)
        }.toSet()

        if (uids.isNotEmpty()) {

            // The main collection is loaded once and cached on the host for later calls.
            if (profilesMainCollection == null) {
                profilesMainCollection = database.collectionRepository().loadMainTab() as com.renmetix.androidcore.engine.database.entity.ProfileCollection?
            }

            profileRepository.removeProfiles(uids, profilesMainCollection!!)
        }

        val articleIds = comments.map { it.articleId }

        val loadedArticles = database.articleDao().findArticlesByIds(articleIds)

        // Comments whose article is still absent after syncing are dropped; the rest take channel
        // id and category from the loaded article.
        val loadedComments = comments.mapNotNull { comment ->

            val article = loadedArticles.find { it.id == comment.articleId }

            if (article != null) {
                LatestComment(
                    id = comment.commentId,
                    articleId = comment.articleId,
                    channelId = article.channelId,
                    channelCategory = article.channelCategory,
                    uid = comment.uid,
                    comment = comment.comment,
                    author = comment.author,
                    cdate = comment.cdate
                )
            } else {
                null
            }
        }

        database.profileLoader().add(loadedComments)

        return Unit

    } catch (e: Throwable) {

        // Cancellation is rethrown so the coroutine stops instead of being logged as an error.
        if (e is CancellationException) throw e

        // Every other failure is logged and returns Log.e's int result instead
        // of Unit.
        return Log.e("LatestCommentsClient", "Error loading latest comments", e)

    }
}
