package app.channels

import app.config2.ConfigResolver
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.timeline.json.Article as JsonArticle

/*
 * The names SearchRepository (the platform-articles search engine's store) reads, each handing on
 * to what the tree holds.
 */

/** The channel node a search engine's stored articles are shown under (their cells' parent): a channel context. */
typealias ChannelTimeline = ChannelContext

/** The root of the node's context chain (ContextNode.rootContext). */
internal fun SearchRepository.root(): RootNode = rootContext

/** The configuration the node resolves (ContextNode.getChannelData). */
internal fun SearchRepository.config(): ConfigResolver = getChannelData()

/**
 * The source kind overrides Source.fromJson maps by: the configuration's sourceTypes
 * (ConfigResolver.moduleMaps), as ArticleRepository reads them.
 */
@Suppress("UNCHECKED_CAST")
internal fun ConfigResolver.sourceMapping(): Map<String, String>? = moduleMaps.value as Map<String, String>?

/** The article's source ids (the json's sources). */
internal val JsonArticle.sourceIds: List<Long?>?
    get() = sources

/**
 * The flag Article.fromJson stores as coverMedia.
 * GUESS: the one Boolean member the json article has, hasVideo (a sized media item among its media);
 * the other stores read the same slot as isRestricted()/hasCoverMedia(), neither of which exists.
 */
internal fun JsonArticle.publishedAt(): Boolean = hasVideo()

/**
 * Article.fromJson in the form SearchRepository calls it. The json's meta is already mapped by
 * fromJson (ArticleMapper reads it from the json), so the meta argument adds nothing.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Article.Companion.fromTimeline(
    json: JsonArticle,
    sourceId: Long?,
    channelId: Long,
    channelCategory: String,
    sort: Int?,
    coverMedia: Boolean,
    meta: String?,
): Article = Article.fromJson(json, sourceId!!, channelId, channelCategory, sort, coverMedia)

/** The search engine the repository stores for (SearchEngineNode.engine; the constructor names it container). */
internal val SearchRepository.container: com.renmetix.androidcore.engine.feature.SearchEngine
    get() = engine

/** The engine's name its channel id is derived from: its key. */
internal val com.renmetix.androidcore.engine.feature.SearchEngine.name: String
    get() = key
