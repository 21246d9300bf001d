package navigation

import app.timeline.ArticleRepository
import com.renmetix.androidcore.engine.timeline.ArticleDetail

// AppNavigator's remote article reads (navigation.articleApi(), the ArticleRepository), under the names it calls.
// Both throw when the article can't be had: the navigator's fetches catch that and give null.

/**
 * The article with the given id from the API (the repository's by-ids read, built as its other reads build theirs).
 * GUESS: the repository asks in its own language (the variation's, the configured one, else the device's), so
 * [lang] is not sent; the navigator passes the one the link named or null.
 */
internal suspend fun ArticleRepository.fetchArticle(articleId: Long, @Suppress("UNUSED_PARAMETER") lang: String?): ArticleDetail {
    val response = fetchArticlesByIds(arrayListOf(articleId)) ?: throw NoSuchElementException("article $articleId")
    return buildArticleDetail(response.articles.first())
}

/** The article an app link names by its external id (ArticleRepository.findArticleByExternalId). */
internal suspend fun ArticleRepository.fetchArticleByExternalId(externalId: String): ArticleDetail =
    findArticleByExternalId(externalId) ?: throw NoSuchElementException("article e/$externalId")
