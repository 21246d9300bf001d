package app.channels

import androidx.paging.DataSource
import androidx.room.withTransaction
import app.channel.ChannelSource
import app.article.model.ArticleDetails
import app.article.ui.ContentConverter
import app.mapping.ArticleTag
import app.spacing.PreferencesConfig
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.feature.SearchEngine
import com.renmetix.androidcore.engine.search.json.SearchResponse
import java.util.UUID

/**
 * Stores search results as articles of the search engine's channel.
 */
internal class SearchRepository(container: SearchEngine, context: ContextNode) :
    SearchEngineNode(container, context) {

    override suspend fun refresh() {
        val channelDao: ChannelDao = database.channelDao()
        val channel: Channel = fetchChannel()
        channelDao.delete(channel)
    }

    /** The result grid's list (SearchEngineNode.loadResults): the engine channel's paged articles as article cells in the grid's style. */
    override suspend fun loadResults(style: PreferencesConfig): Any {
        val channel: Channel = fetchChannel()
        val timeline = ChannelTimeline(channel, parent ?: root())
        @Suppress("UNCHECKED_CAST")
        return (database.articleDao().pagedArticles(channel.id, channel.category) as DataSource.Factory<Int, ArticleDetails>)
            .map { article -> ArticleCell.createViewForItemDefaults(ContentConverter.createItemFromArticle(article, timeline), style, null, 6) }
    }

    override suspend fun storeResponse(response: SearchResponse, offset: Int) {
        val details = response.articles
        // A null or empty result list returns early, leaving the channel's stored articles
        // untouched.
        if (details.isNullOrEmpty()) {
            return
        }
        val channel: Channel = fetchChannel()
        val sources: List<Source> = details.flatMap { detail ->
            detail.sources.map { json -> Source.fromJson(json, config().sourceMapping()) }
        }.distinct()
        val existing: List<Source> = database.sourceDao().loadAll()
        // sources known from this response or from the database
        val known: List<Source> = (sources + existing).distinct()
        val links: List<ChannelSource> = sources.map { source ->
            ChannelSource(channel.id, source.id, source.sort, channel.category)
        }.distinct()

        val tags: ArrayList<ArticleTag> = ArrayList()
        val articles: ArrayList<Article> = ArrayList()
        // Article positions continue from offset, so page two with offset 20 stores its first
        // result at position 20.
        details.forEachIndexed { index, detail ->
            val json = detail.article
            // an article is kept only when one of its sources is known
            val article: Article? = json.sourceIds
                ?.firstOrNull { id -> known.any { it.id == id } }
                ?.let { sourceId ->
                    val created: Article = Article.fromTimeline(
                        json, sourceId, channel.id, channel.category, index + offset, json.publishedAt(), json.meta
                    )
                    // Tags are collected only for kept articles, so no tag refers to an article
                    // that is not stored.
                    tags.addAll((json.tags ?: emptyList()).map { tag ->
                        ArticleTag(created.id, created.channelId, tag, created.channelCategory)
                    })
                    created
                }
            if (article != null) {
                articles.add(article)
            }
        }

        // All source, link, article and tag writes share one transaction and are committed
        // together or not at all.
        database.withTransaction {
            ChannelArticleSync(sources, this, channel, links, articles, tags, existing).invoke()
        }
    }

    /**
     * Returns the channel of this search engine.
     */
    suspend fun fetchChannel(): Channel {
        val channelDao: ChannelDao = database.channelDao()
        // the channel id is derived from the engine name
        val channelId: Long =
            UUID.nameUUIDFromBytes(container.name.toByteArray()).mostSignificantBits and Long.MAX_VALUE

        // its row, made on first use: the search channel named after the engine
        return channelDao.findSearchChannel(channelId, container.label ?: container.name) as Channel
    }
}
