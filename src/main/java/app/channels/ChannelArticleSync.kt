/*
 * Writes one fetched batch to the database: sources, the channel's source links, then articles and
 * their tags. Sources are split by id against existingSources into updates and inserts, and links
 * are split against the links already stored for the channel into updates and inserts. Source and
 * link work runs only when sources is non-empty, so with no sources the links are left untouched
 * even if channelSources has entries. SearchRepository calls invoke inside a database transaction.
 */
package app.channels

import app.channel.ChannelSource
import app.mapping.ArticleTag
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source

/**
 * Persists channel sources, reconciles the channel's source links and stores the fetched articles and tags.
 */
internal class ChannelArticleSync(
    private val sources: List<Source>,
    private val repository: SearchRepository,
    private val channel: Channel,
    private val channelSources: List<ChannelSource>,
    private val articles: ArrayList<Article>,
    private val articleTags: ArrayList<ArticleTag>,
    private val existingSources: List<Source>,
) {
    /**
     * Updates known sources, inserts new ones, inserts or updates the channel's source links,
     * then inserts the articles and their tags.
     */
    suspend fun invoke() {
        if (sources.isNotEmpty()) {
            val sourceDao: SourceDao = repository.database.sourceDao()
            // Sources whose id already appears in existingSources are updated; with existing ids
            // {1, 2} and sources {2, 3}, id 2 is updated here and id 3 is inserted below.
            val known: List<Source> = sources.filter { src -> existingSources.any { it.id == src.id } }
            sourceDao.updateAll(known)

            val pending: ArrayList<Source> = arrayListOf()

            sources.forEach { src: Source ->
                if (!existingSources.any { it.id == src.id }) {
                    pending.add(src)
                }
            }
            repository.database.sourceDao().insertAll(pending)

            val channelSourceDao: ChannelSourceDao = repository.database.channelSourceDao()
            val items: List<ChannelSource> = channelSourceDao.loadByChannel(channel.id, channel.category)

            // first: links already stored for this channel, second: links not stored yet
            val split: Pair<List<ChannelSource>, List<ChannelSource>> = channelSources.partition { link ->
                items.any {
                    // A link counts as stored only when channel id, category and source id all
                    // match, so a link whose sort differs still goes to the update list.
                    link.channelId == it.channelId && link.channelCategory == it.channelCategory && link.sourceId == it.sourceId
                }
            }

            if (split.second.isNotEmpty()) {
                val channelSourceDao: ChannelSourceDao = repository.database.channelSourceDao()
                channelSourceDao.insertAll(split.second)
            }

            if (split.first.isNotEmpty()) {
                val channelSourceDao: ChannelSourceDao = repository.database.channelSourceDao()
                channelSourceDao.updateAll(split.first)
            }
        }

        // Articles and tags are inserted even when sources is empty.
        if (articles.isNotEmpty()) {
            val articleDao: ArticleDao = repository.database.articleDao()
            articleDao.insertAll(articles)
        }

        if (articleTags.isNotEmpty()) {
            val articleTagDao: ArticleTagDao = repository.database.articleTagDao()
            articleTagDao.insertAll(articleTags)
        }
    }
}
