/*
 * Stores incoming article collections in the local database and reports which referenced articles
 * are still not stored. For each collection, the channel and category are resolved first. Entries
 * are then split by whether they carry sources: entries with sources are built into full articles
 * through the repository, and entries without sources are merged into rows already stored. Writes
 * follow a fixed order: changed built articles, then their tags, then merged rows, then cleared
 * positions, then the channel in the current language. The last step collects references with no
 * stored row.
 */
package app.timeline

import com.renmetix.androidcore.engine.conf.json.ChannelJson
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec
import com.renmetix.androidcore.engine.timeline.json.ArticleCollection

import app.mapping.ArticleTag

import util.JsonMaps

import values.MapValues

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collections are handled one after another. The result concatenates, in input order, one
 * PendingArticle for each sourceless entry that has no stored row in its channel and category. An
 * empty input returns an empty list without touching the database.
 */
suspend fun loadArticleCollections(
    collections: List<ArticleCollection>,
    repository: ArticleRepository,
    channelSpecs: List<ArticleCollectionSpec>,
): List<PendingArticle> {
    val list = mutableListOf<PendingArticle>()
    for (article in collections) {
        // The collection's id is used as the channel id for every lookup and write below.
        val channelId = article.id.toLong()
        val channel = repository.database.channelRepository().loadChannelById(channelId)
        // The spec id is compared as a string, so channel 42 matches a spec with channelId "42".
        // With no match, the category falls back to "platform_channel".
        val category = channelSpecs
            .firstOrNull { it.channelId == channelId.toString() }?.channelCategory
            ?: "platform_channel"
        // The index becomes the stored position: the third entry of a collection gets position 2.
        val indexed = article.articles.mapIndexed { i, a -> Pair(i, a) }
        val noSources = indexed.filter { it.second.sources == null }
        val withSources = indexed.filter { it.second.sources != null }
        // These stored rows are read once, before any write in this iteration, so every later
        // comparison sees the state as it was before this call.
        val result = repository.database.articleDao()
            .findArticleInCategory(channelId, category)
        // Stored articles that are no longer part of this collection
        val removed = result.filter { stored -> indexed.none { it.second.id.toLong() == stored.id } }

        val loaded = ArrayList<Pair<Article, List<ArticleTag>>>()
        for ((position, json) in withSources) {
            // buildArticle runs on the IO dispatcher. A null result drops the entry, and its tags
            // are not touched.
            val loadedArticle = withContext(Dispatchers.IO) {
                repository.buildArticle(channelId, category, json, position)
            }
            if (loadedArticle != null) {
                // Null tags become an empty list, which still makes the loop below delete the
                // article's stored tags unless the stored tags are equally empty.
                val tags = (json.tags ?: emptyList()).map { tag ->
                    ArticleTag(loadedArticle.id, loadedArticle.channelId, tag, loadedArticle.channelCategory)
                }
                loaded.add(Pair(loadedArticle, tags))
            }
        }
        val loadedArticles = loaded.map { it.first }

        // Stored articles get the values sent with the collection merged in
        val updated = ArrayList<Article>()
        for ((position, json) in noSources) {
            val id = json.id.toLong()
            // A sourceless entry with no stored row produces no update here and is reported as
            // pending at the end.
            val stored = result.firstOrNull { it.id == id }
            val merged = if (stored != null) {
                var reactions = json.reactions
                val media = json.media
                // The cover flag is recomputed only when media is sent; otherwise the stored flag
                // stays.
                val coverMedia = if (media != null) json.hasCoverMedia() else stored.coverMedia
                val sourceId = json.sourceIds?.firstOrNull() ?: stored.sourceId
                val totalReactions = if (reactions != null) {
                    // The total is read as a Double and truncated below, so 12.0 becomes 12
                    // reactions. Without a reactions map, the stored count is kept.
                    MapValues.lookup("totalReactions", reactions, true).asType(Double::class.java, true) as Double?
                } else {
                    null
                }
                val numberOfReactions = totalReactions?.toInt() ?: stored.numberOfReactions
                val myReaction = (if (reactions != null) {
                    MapValues.lookup("myReaction", reactions, true).asType(String::class.java, true) as String?
                } else {
                    null
                }) ?: stored.myReaction
                val numberOfComments = json.numberOfComments ?: stored.numberOfComments
                // When no reactions are sent, the stored string is parsed back into a map so that
                // both cases are written through the same toString below.
                if (reactions == null) {
                    reactions = stored.reactions?.let { JsonMaps.toMap(it) }
                }
                // Each field takes the JSON value when it is present and otherwise the stored one.
                // Subtitle is the exception: it is always taken from the JSON, so a missing
                // subtitle becomes null.
                val copy = stored.copy(
                    cdate = json.sources ?: stored.cdate,
                    mdate = json.mdate ?: stored.mdate,
                    link = json.link ?: stored.link,
                    title = json.title ?: stored.title,
                    intro = json.intro ?: stored.intro,
                    content = json.content ?: stored.content,
                    descr = json.descr ?: stored.descr,
                    authorId = json.authorId ?: stored.authorId,
                    authorName = json.authorName ?: stored.authorName,
                    media = media ?: stored.media,
                    meta = json.meta ?: stored.meta,
                    numberOfReactions = numberOfReactions,
                    numberOfComments = numberOfComments,
                    position = position,
                    coverMedia = coverMedia,
                    sourceId = sourceId,
                    subtitle = json.subtitle,
                    myReaction = myReaction,
                    reactions = reactions?.toString(),
                )
                // Copies equal to the stored row are dropped, so only rows that differ get
                // updated.
                if (copy == stored) null else copy
            } else {
                null
            }
            if (merged != null) {
                updated.add(merged)
            }
        }

        // Removed articles without a workUUID lose their position
        val cleared = removed.filter { it.workUUID == null }.map { it.copy(position = null) }
        val platformChannel = repository.database.channelRepository().getPlatformChannel()

        if (loadedArticles.isNotEmpty()) {
            val articleDao = repository.database.articleDao()
            // A built article is inserted when it has no stored twin with the same id, channel and
            // category, when isEqual reports a difference, or when the current language differs
            // from the channel's language. Every built article still goes to onArticlesStored.
            val changed = loadedArticles.filter { candidate ->
                val stored = result.firstOrNull {
                    it.id == candidate.id &&
                        it.channelId == candidate.channelId &&
                        it.channelCategory == candidate.channelCategory
                }
                stored == null || !stored.isEqual(candidate) ||
                    repository.currentLanguage() != channel?.language
            }
            articleDao.insertArticles(changed)
            repository.onArticlesStored(loadedArticles, platformChannel)
        }

        for ((loadedArticle, tags) in loaded) {
            val storedTags = repository.database.articleTagDao()
                .getTags(loadedArticle.id, loadedArticle.channelId, "platform_channel")
            // The stored tags are read with category "platform_channel" whatever the collection's
            // category is. Writing is skipped only when those stored tags are non-empty and equal
            // to the new ones.
            if (storedTags.isNotEmpty() && storedTags == tags) {
                continue
            }
            repository.database.articleTagDao().deleteTags(loadedArticle.id, loadedArticle.channelId)
            repository.database.articleTagDao()
                .getTags(loadedArticle.id, platformChannel.id, platformChannel.category)
            // Tags are cleared in both the article's own channel and the platform channel before
            // the new set is written.
            repository.database.articleTagDao().deleteTags(loadedArticle.id, platformChannel.id)
            if (tags.isNotEmpty()) {
                repository.database.articleTagDao().insertTags(tags)
                val inPlatformChannel = repository.database.articleDao()
                    .hasArticle(loadedArticle.id, platformChannel.id, platformChannel.category)
                // Tags are mirrored into the platform channel only for articles stored there.
                if (inPlatformChannel) {
                    repository.database.articleTagDao().insertTags(
                        tags.map { it.copy(channelId = platformChannel.id, channelCategory = platformChannel.category) }
                    )
                }
            }
        }

        if (updated.isNotEmpty()) {
            repository.database.articleDao().updateArticles(updated)
            repository.onArticlesStored(updated, platformChannel)
        }
        if (cleared.isNotEmpty()) {
            // Cleared rows are updated without a call to onArticlesStored.
            repository.database.articleDao().updateArticles(cleared)
        }

        // Store the channel again in the current language
        if (channel != null && channel.language != repository.currentLanguage()) {
            // The channel keeps its id, sort and other fields, and only its language is set to the
            // current one. On later calls its language then matches, and the language check above
            // no longer forces inserts.
            val channelJson = ChannelJson(
                id = channel.id,
                sort = channel.sort,
                title = channel.title,
                type = channel.type,
                info = channel.info,
                language = repository.currentLanguage(),
                user_sort = channel.user_sort,
            )
            val translated = Channel.fromJson(channelJson, channel.root, channel.category, channel.sort)
            repository.database.channelRepository().updateChannel(translated)
        }

        // Articles sent only by reference that are not stored yet
        val missing = noSources.filter { (_, json) -> result.none { it.id == json.id.toLong() } }
        // The position from the collection is kept with each pending reference.
        list.addAll(missing.map { (position, json) -> PendingArticle(json.id.toLong(), channelId, category, position) })
    }
    return list
}
