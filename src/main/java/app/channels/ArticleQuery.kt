package app.channels

import app.article.ui.ContentConverter
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import params.lookup

/**
 * The articles an article selector rule picks (the rule's "matches" map: the magazine's filter,
 * the plugin routes, a tab's "article" param), below parent: the article-side counterpart of
 * ChannelSource, built the same way from the same include/exclude shape and run on the article DAO.
 */
class ArticleQuery(
    @JvmField val data: Map<*, *>,
    val parent: ContextNode,
) {
    /** The node whose database the query reads and below which its cells are made. */
    val context: ContextNode
        get() = parent

    private val articleDao: ArticleDao
        get() = parent.database.articleDao()

    /**
     * The SELECT over the article table: inside a channel only that channel's articles, then the
     * rule's include and exclude filters, newest first. Guess: the filter keys are ChannelSource's
     * ("id", "tags" under "include"/"exclude"), read against the article's id and its Tag rows, and
     * the order is by creation date, as the channel lists order equal sorts.
     */
    fun buildQuery(): QueryBuilder =
        QueryBuilder("article").apply {
            // A malformed rule only drops the remaining filters, the order is always applied.
            runCatching {
                (parent as? ChannelContext)?.let { node ->
                    whereArg(node.channel.id, "article.channelId=?")
                    whereArg(node.channel.category, "article.channelCategory=?")
                }
                ("include".lookup(data, _default = true).valueAs(Map::class.java, true) as Map<*, *>?)?.let {
                    applyFilters(it, exclude = false)
                }
                ("exclude".lookup(data, _default = true).valueAs(Map::class.java, true) as Map<*, *>?)?.let {
                    applyFilters(it, exclude = true)
                }
            }
            orderBy("article.cdate", false)
            orderBy("article.id", false)
        }

    @Suppress("UNCHECKED_CAST")
    private fun QueryBuilder.applyFilters(filters: Map<*, *>, exclude: Boolean) {
        ("id".lookup(filters, _default = true).valueAs(List::class.java, true) as? List<*>)
            ?.mapNotNull { it?.toString()?.toLongOrNull() }
            ?.takeIf { it.isNotEmpty() }
            ?.let { if (exclude) whereNotIn("article.id", it) else whereIn("article.id", it) }

        ("tags".lookup(filters, _default = true).valueAs(List::class.java, true) as? List<*>)?.takeIf { it.isNotEmpty() }
            ?.let {
                // Tags live in their own table, so matching articles are selected by id through a
                // subquery, as ChannelSource does for channel tags.
                val tagQuery = QueryBuilder("tag", "DISTINCT articleId").apply { whereIn("tag", it) }
                whereSubquery(if (exclude) "article.id NOT IN" else "article.id IN", tagQuery)
            }
    }

    /** The built query, readied to run (one row per article). */
    suspend fun buildArticleQuery(): QueryBuilder = buildQuery().apply { prepare() }

    /** The selected articles as cells below parent. */
    suspend fun loadArticles(): List<ArticleCell> =
        articleDao.queryDetails(buildArticleQuery().build()).map { ContentConverter.create(it, parent) }

    /** The first selected article as its cell; null when the rule selects none. */
    suspend fun loadSource(): ArticleCell? =
        articleDao.queryDetails(buildArticleQuery().apply { limit(1) }.build()).firstOrNull()
            ?.let { ContentConverter.create(it, parent) }

    /** loadSource, under the name the article step (ArticleViewModel.fetchArticle) calls. */
    suspend fun load(): ArticleCell? = loadSource()

    /**
     * The channel the first selected article is stored in (by its channel id and category), as a
     * context below parent; null when no article is selected or its channel is not stored.
     */
    suspend fun loadChannel(): ChannelContext? {
        val article = loadSource()?.articleDetail?.article ?: return null
        val channel = parent.database.channelRepository().findByIds(listOf(article.channelId))
            .firstOrNull { it.category == article.channelCategory } ?: return null
        return ChannelContext(channel, parent)
    }

    /**
     * The author profiles of the first count selected articles, each profile once. Guess: the
     * profiles are those Room attaches to each article row (its author's).
     */
    suspend fun queryProfiles(count: Int): List<Profile> =
        articleDao.queryDetails(buildArticleQuery().apply { limit(count) }.build())
            .flatMap { it.profiles }
            .distinctBy { it.uid }

    /**
     * Fetches the selected articles again from the server and stores them in every channel that
     * holds them (ArticleRepository.syncArticles, keyed by article id).
     */
    suspend fun sync() {
        // Ungrouped, so each channel that stores an article is listed.
        val rows = articleDao.queryDetails(buildQuery().build())
        val articleChannels = rows.groupBy({ it.article.id }, { it.article.channelId })
        parent.getPlatformServices().syncArticles(articleChannels)
    }

    /** The selected articles as cells, again whenever the articles or their relations change. */
    suspend fun articlesFlow(): Flow<List<ArticleCell>> =
        articleDao.observeDetails(buildArticleQuery().build())
            .map { rows -> rows.map { ContentConverter.create(it, parent) } }
}
