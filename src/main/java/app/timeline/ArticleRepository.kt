package app.timeline

import androidx.room.withTransaction
import app.channel.ChannelSource
import app.config.RetrofitServiceFactory
import app.config2.ConfigResolver
import app.article5.ChannelRepository
import app.core.AppController
import app.mapping.ArticleTag
import app.network.safeApiCall
import messaging.ServiceMonitor as SessionManager
import app.store.ConfigStore
import app.egl.EglWindowSurface as ChannelSyncService
import app.sync.syncChannels
import app.util.toQueryString
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse
import com.renmetix.androidcore.engine.timeline.json.ArticlesByIdResponse
import com.renmetix.androidcore.engine.timeline.json.TimelineRequestBody
import com.renmetix.androidcore.engine.timeline.json.Article as JsonArticle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale

class ArticleRepository(
    private val appController: AppController,
    serviceFactory: RetrofitServiceFactory,
    val database: CoreDatabase,
    private val configStore: ConfigStore,
    private val channelSync: ChannelSyncService,
    private val session: SessionManager,
) {

    private val ApiFactory: AppController = AppController(serviceFactory)
    private val syncMutex = Mutex()

    /**
     * A new service is built on every access from the current config. The !! throws when no base
     * URL is configured.
     */
    private val apiService: TimelineApi
        get() = (ApiFactory.primary as RetrofitServiceFactory).createService(TimelineApi::class.java, appController.config.api.baseUrl!!) as TimelineApi

    // The variation's language wins over the configured one, then the device locale.
    private val language
        get() = session.currentProfileStore()?.getVariationLanguage()
            ?: configStore.value?.language
            ?: Locale.getDefault().language

    suspend fun fetchArticleByLink(link: String): ArticleDetail? {
        val query = mapOf("link" to link).toQueryString()
        // When the link cannot be turned into a query string, the request is skipped and null is
        // returned.
        val response = if (query == null) {
            null
        } else {
            safeApiCall { apiService.getArticleByLink(query, language) }
        }
        if (response == null) return null

        val article = JsonArticle(
            id = response.id,
            cdate = response.cdate,
            mdate = response.mdate,
            sources = response.sources.map { it.id },
            title = response.title,
            intro = response.intro,
            descr = response.descr,
            content = response.content,
            link = response.link,
            media = response.media,
            author = response.author,
            contentSpecTag = response.contentSpecTag,
            tags = response.tags,
            authorUid = response.authorUid,
            numComments = response.numComments,
            reactions = response.reactions,
            meta = response.meta,
        )
        // The flat response is reshaped into the same form as a detail response so that one
        // builder handles both.
        return buildArticleDetail(ArticleDetailResponse(article, response.sources))
    }

    /**
     * The article an app link names by its external id (the "e" segment, AppNavigator.fetchArticleByExternalId),
     * built as the other detail reads are; null when it can't be had.
     * GUESS: the timeline API (TimelineApi, which the tree lacks) answers it as it answers an article by id, with an
     * ArticleDetailResponse (ContinuationAction.loadArticle: getArticleById(id, language)).
     */
    suspend fun findArticleByExternalId(externalId: String): ArticleDetail? {
        val response = safeApiCall { apiService.getArticleByExternalId(externalId, language) } ?: return null
        return buildArticleDetail(response)
    }

    // Stores the articles of the given article ids in every listed channel; failures are swallowed.
    suspend fun syncArticles(articleChannels: Map<Long, List<Long>>) {
        var channels = database.channelDao().getAllChannels()
        val missingChannelIds = articleChannels.flatMap { it.value }.distinct().filter { channelId ->
            channels.none { it.id == channelId }
        }
        // Any failure, whether network, database or empty sources, ends the sync without writing,
        // because both inserts come after the loop.
        try {
            // The channel sync runs at most once per call, and only when a listed channel id is
            // not stored locally.
            if (missingChannelIds.isNotEmpty()) {
                channelSync.syncChannels()
                channels = database.channelDao().getAllChannels()
            }

            val ids = articleChannels.keys.joinToString()
            // An empty map gives an empty id list, and the request is skipped.
            if (ids.isEmpty()) return
            val response = apiService.getArticlesByIds(ids, language) ?: return
            if (response.articles.isEmpty()) return

            val articles = ArrayList<Article>()
            val tags = ArrayList<ArticleTag>()
            for (detail in response.articles) {
                // The article id from the response is matched against the Long keys of the input
                // map. Duplicate channel ids are dropped so an article is built only once per
                // channel.
                val channelIds = articleChannels[detail.article.id.toLong()]?.distinct()
                if (!channelIds.isNullOrEmpty()) {
                    // Channels that are still unknown after the sync return null and are skipped.
                    // The article is then stored only in the channels that exist.
                    val created = channelIds.mapNotNull { channelId ->
                        channels.firstOrNull { it.id == channelId } ?: return@mapNotNull null

                        val channelSourceIds = database.sourceDao()
                            .getSourcesForChannel(channelId, "platform_channel")
                            .map { it.id }
                        var sourceJson = detail.sources.firstOrNull { it.id in channelSourceIds }
                        if (sourceJson == null) {
                            // No known source for this channel yet: store the first one and link it.
                            sourceJson = detail.sources.first()
                            val source = Source.fromJson(sourceJson, configStore.value?.sourceOverrides)
                            database.sourceDao().insertSources(listOf(source))
                            database.channelSourceDao().insert(ChannelSource(channelId, source.id, sourceJson.sort, "platform_channel"))
                        }

                        val json = detail.article
                        val articleTags = json.tags
                        val article = Article.fromJson(
                            json,
                            sourceJson.id,
                            channelId,
                            "platform_channel",
                            null,
                            json.isRestricted(),
                        )
                        if (!articleTags.isNullOrEmpty()) {
                            for (tag in articleTags) {
                                tags.add(ArticleTag(article.id, channelId, tag, "platform_channel"))
                            }
                        }
                        article
                    }
                    articles.addAll(created)
                } else {
                    // Without listed channels, use the channel linked to the first known source.
                    var sourceChannelId: Long? = null
                    // The predicate sets sourceChannelId as a side effect. The search stops at the
                    // first source that has a linked channel, so that channel and this source
                    // belong together.
                    val sourceJson = detail.sources.firstOrNull { source ->
                        sourceChannelId = database.sourceDao().getChannelSource(source.id)?.channelId
                        sourceChannelId != null
                    }
                    val sourceId = sourceJson?.id
                    val channelId = sourceChannelId
                    if (channelId != null && sourceId != null) {
                        val json = detail.article
                        val articleTags = json.tags
                        val article = Article.fromJson(
                            json,
                            sourceId,
                            channelId,
                            "platform_channel",
                            -1,
                            json.isRestricted(),
                        )
                        if (!articleTags.isNullOrEmpty()) {
                            for (tag in articleTags) {
                                tags.add(ArticleTag(article.id, sourceChannelId!!, tag, "platform_channel"))
                            }
                        }
                        articles.add(article)
                    }
                }
            }

            if (articles.isNotEmpty()) {
                database.articleDao().insertArticles(articles)
            }
            if (tags.isNotEmpty()) {
                database.articleTagDao().insertTags(tags)
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Errors are turned into null, so callers cannot tell a failed request from an empty result.
     */
    suspend fun fetchArticlesByIds(ids: ArrayList<Long>): ArticlesByIdResponse? {
        return try {
            apiService.getArticlesByIds(ids.joinToString(), language)
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun loadChannelArticles(channel: Channel, fromIndex: Int, count: Int) {
        // The mutex serializes loading and saving, so two writers never interleave their reads and
        // inserts.
        withLock {
            val spec = buildCollectionSpec(channel, fromIndex, count) ?: return@withLock
            val articles = safeApiCall { apiService.getArticles(spec) } ?: return@withLock
            attachArticlesToChannel(articles, channel)
        }
    }

    suspend fun saveArticles(articles: List<Article>) {
        withLock {
            persistArticles(articles, true)
        }
    }

    /**
     * This holds the shared mutex for the whole block. The Mutex is not reentrant, so a block that
     * calls loadChannelArticles or saveArticles again would suspend forever.
     */
    private suspend fun withLock(block: suspend () -> Unit) {
        syncMutex.withLock {
            block()
        }
    }

    suspend fun buildArticleDetail(response: ArticleDetailResponse): ArticleDetail {
        val articleJson = response.article
        val knownSourceIds = database.sourceDao().getAllSources().map { it.id }
        // Known sources are preferred. Otherwise the first source is used, which throws when the
        // response lists none.
        val sourceJson = response.sources.firstOrNull { it.id in knownSourceIds }
            ?: response.sources.first()

        val preferredChannel = database.channelDao()
            .getChannelsForSource(sourceJson.id)
            .firstOrNull { it.category == "platform_channel" }
        // When no channel of that category carries the source, the article is built with channel
        // id 0.
        val fallbackChannelId = preferredChannel?.id ?: 0L

        val article = Article.fromJson(
            articleJson,
            sourceJson.id,
            fallbackChannelId,
            "platform_channel",
            -1,
            articleJson.isRestricted(),
        )

        val source = Source.fromJson(sourceJson, configStore.value?.sourceOverrides)

        return ArticleDetail(article, source, articleJson.tags ?: emptyList())
    }

    suspend fun persistArticles(articles: List<Article>, fetchDetails: Boolean) {
        if (articles.isEmpty()) return

        // Both lookups finish before the insert below, so "existing" shows the state before this
        // call and only truly new articles get a ref.
        val existing = coroutineScope {
            articles.map { article ->
                async {
                    database.articleDao().findArticle(article.id, article.channelId, article.channelCategory)
                }
            }.awaitAll()
        }
        // The insert and the building of refs run in one transaction, so the stored rows and the
        // refs come from the same write.
        val refs = database.withTransaction {
            database.articleDao().insertArticles(articles)
            // The position is the article's own sort position, or its index in the whole list when
            // it has none, so new articles keep their place in the page.
            articles.withIndex().filter { existing[it.index] == null }
                .map { (index, article) ->
                    ChannelArticleRef(article.id, article.channelId, article.channelCategory, article.sort ?: index)
                }
        }
        // Details are fetched only for articles that were not stored before, so a repeated save
        // does not call the API again.
        if (!fetchDetails || refs.isEmpty()) return

        val fetched = safeApiCall {
            apiService.getArticlesByIds(refs.joinToString { it.articleId.toString() }, language)
                ?.articles
                ?.map { it.article }
        }
        val entries = fetched?.mapNotNull { json ->
            val ref = refs.firstOrNull { it.articleId == json.id.toLong() }
            if (ref != null) {
                createArticle(ref.channelId, ref.channelCategory, json, ref.position)?.let { article ->
                    Pair(
                        article,
                        (json.tags ?: emptyList()).map { tag ->
                            ArticleTag(article.id, article.channelId, tag, article.channelCategory)
                        },
                    )
                }
            } else {
                null
            }
        }
        if (entries.isNullOrEmpty()) return

        // Writing the fetched articles again replaces the first, shorter rows with the detailed
        // ones at the same positions.
        database.articleDao().insertArticles(entries.mapNotNull { it.first })
        database.articleTagDao().insertTags(entries.flatMap { it.second })
    }

    /**
     * Loads the page each spec names (its max articles from its offset, over its sources) from the
     * timeline API and stores them as [persistArticles] stores a list, under the sync lock as the
     * other loads (ChannelSpecLoader.fetchChannelSpecs hands every channel's spec in one call).
     * Guess from that caller: a spec whose request fails is skipped, as updateSourcesLocked skips it.
     */
    @JvmName("persistArticleSpecs")
    suspend fun persistArticles(specs: List<ArticleCollectionSpec>, fetchDetails: Boolean) {
        withLock {
            for (spec in specs) {
                val articles = safeApiCall { apiService.getArticles(spec) } ?: continue
                persistArticles(articles, fetchDetails)
            }
        }
    }

    private suspend fun createArticle(
        channelId: Long,
        channelCategory: String,
        json: JsonArticle,
        position: Int,
    ): Article? = withContext(Dispatchers.IO) {
        // An article with no source ids cannot be stored, so it is skipped instead of failing the
        // whole batch.
        val sourceId = json.sources?.firstOrNull() ?: return@withContext null
        Article.fromJson(json, sourceId, channelId, channelCategory, position, json.isRestricted())
    }

    suspend fun buildCollectionSpec(
        channel: Channel,
        fromIndex: Int,
        size: Int,
    ): ArticleCollectionSpec? {
        val sources = database.sourceDao().getSourcesForChannel(channel.id, channel.category)
        // A channel with no sources cannot be queried, so nothing is loaded.
        if (sources.isEmpty()) return null

        // The stored date only applies when the channel matches the current language.
        val lastUpdated = if (language == channel.language) {
            // The latest stored date is sent as lastUpdated only when the channel's language
            // matches the current one. Otherwise the full range is requested.
            database.articleDao().getLatestArticleDate(channel.id, channel.category)
        } else {
            null
        }

        return ArticleCollectionSpec(
            channel.id.toString(),
            channel.id.toString(),
            channel.category,
            sources.map { it.id },
            fromIndex,
            size,
            lastUpdated,
        )
    }

    // Copies articles into the channel when the stored one there has the same source.
    private suspend fun attachArticlesToChannel(articles: List<Article>, channel: Channel) {
        val matching = articles.filter { article ->
            val stored = database.articleDao().findArticle(article.id, channel.id, channel.category)
            // Only articles already stored in this channel with the same source are rewritten. New
            // articles are not added here.
            stored != null && stored.article.sourceId == article.sourceId
        }
        val updated = matching.map {
            // Position 0 is written for every matching article.
            it.copy(channelId = channel.id, channelCategory = channel.category, sort = 0)
        }
        if (updated.isNotEmpty()) {
            database.articleDao().insertArticles(updated)
        }
    }

    /**
     * Refreshes the article lists of the given channels (AppViewModel.refreshArticles: every stored
     * channel); the same work as [updateSourcesLocked].
     */
    suspend fun refreshChannels(channels: List<Channel>) = updateSourcesLocked(channels)

    /**
     * Loads the first page of each channel's articles from its sources and stores them, holding the
     * sync lock so no other load or save interleaves (RefreshChannelJob, one channel while the busy
     * flag is set). Guess from the callers: the page is the 24 articles the magazine pages load, and
     * new articles are stored with their details as saveArticles stores them.
     */
    suspend fun updateSourcesLocked(channels: List<Channel>) {
        withLock {
            for (channel in channels) {
                val spec = buildCollectionSpec(channel, REFRESH_PAGE_SIZE, 0) ?: continue
                val articles = safeApiCall { apiService.getArticles(spec) } ?: continue
                persistArticles(articles, true)
            }
        }
    }

    /** The push (FCM) token last stored for this device, kept in the app's preferences; null before the first one. */
    fun getPushToken(): String? = pushTokenPreferences().getString(PUSH_TOKEN_KEY, null)

    /** Stores a new push token in place of the last one. */
    fun updatePushToken(token: String) {
        pushTokenPreferences().edit().putString(PUSH_TOKEN_KEY, token).apply()
    }

    /**
     * Keeps the token Firebase handed out once notifications are allowed (AppViewModel.registerPushToken);
     * it is stored only when it differs from the stored one. The registration event itself is sent by
     * SaveTokenJob when the token later changes.
     */
    fun registerToken(token: String) {
        if (token != getPushToken()) {
            updatePushToken(token)
        }
    }

    /** The preferences CoreApplication built the app controller on (AppController(PreferenceStore), kind 18). */
    private fun pushTokenPreferences(): android.content.SharedPreferences =
        (appController.primary as preferences.PreferenceStore).sharedPreferences

    /**
     * One spec's page of the timeline (POST timeline with the spec, in the current language) as article
     * rows of the spec's channel, each at its place in the page after the spec's offset; an article with no
     * source is left out, as [createArticle] leaves it. These rows are the short ones [persistArticles] and
     * [attachArticlesToChannel] store before the details are fetched.
     * GUESS: the page's articles are those of every collection the answer holds (one spec gives one).
     */
    private suspend fun TimelineApi.getArticles(spec: ArticleCollectionSpec): List<Article> =
        getTimeline(TimelineRequestBody(listOf(spec), language)).collections
            .flatMap { it.articles }
            .mapIndexedNotNull { index, json ->
                createArticle(spec.channelId.toLong(), spec.channelCategory, json, spec.offset + index)
            }

    /**
     * The channels that carry the given source. GUESS: ChannelRepository has no query by source, so each
     * stored channel's sources are read (the same source reads the sync uses).
     */
    private suspend fun ChannelRepository.getChannelsForSource(sourceId: Long): List<Channel> =
        getAllChannels().filter { channel ->
            this@ArticleRepository.database.sourceDao().getSourcesForChannel(channel.id, channel.category).any { it.id == sourceId }
        }

    /**
     * The coverMedia flag Article.fromJson takes, under the name these calls give it.
     * GUESS: whether the article's media holds a video (json Article.hasVideo), as the reporter's post saver
     * (another version) computes the same argument.
     */
    private fun JsonArticle.isRestricted(): Boolean = hasVideo()

    /**
     * The applied remote configuration: the ConfigResolver the store publishes (its h, as
     * EglWindowSurface.configuration reads it); null before one is applied.
     */
    private val ConfigStore.value: ConfigResolver?
        get() = configLiveData.value as ConfigResolver?

    /** The configured language: the one the configuration resolves (fixed, profile, system match, first listed). */
    private val ConfigResolver.language: String
        get() = formatDate().language

    /** The source kind overrides Source.fromJson maps by: the configuration's sourceTypes (ConfigResolver.moduleMaps). */
    @Suppress("UNCHECKED_CAST")
    private val ConfigResolver.sourceOverrides: Map<String, String>?
        get() = moduleMaps.value as Map<String, String>?

    companion object {
        private const val PUSH_TOKEN_KEY = "pushToken"
        private const val REFRESH_PAGE_SIZE = 24
    }
}
