package app.conversation

import android.net.Uri
import app.article.model.ChannelUpdater
import app.article5.ArticleStore
import app.article5.ChannelRepository
import app.channels.ArticleCell
import app.data.sync.MediaItemPager as ConversationPager
import app.chat.ConversationRepository
import app.chat.ConversationSyncWork
import app.download.MessengerSyncJob
import app.download.ReporterPostUploader
import app.loglist.LogListCallTask
import app.loglist.LogListSource
import app.loglist.LogListUpdater
import app.repository.ScheduleApi
import app.repository.ScheduleFileSync as ScheduleRepository
import app.settings.SettingsApi
import app.settings.SettingsRepository
import app.ui.util.ViewUtils
import app.work.PendingWorkRestorer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

// The id selects the task; host is the object that task works on.
class BackgroundTaskRunner(private val id: Int, private val host: Any) {
    /**
     * Any id outside 0 to 8 falls through to refreshing the article store, so a wrong id still
     * casts host to ChannelRepository.
     */
    suspend fun run(): Any? {
        return when (id) {
            0 -> createDraftConversation()
            1 -> fetchConversationWithPagination()
            2 -> persistData()
            3 -> syncConversation()
            4 -> downloadLogList()
            5 -> runPendingWork()
            6 -> fetchSchedule()
            7 -> loadSettings()
            8 -> saveArticleState()
            else -> refreshArticleStore()
        }
    }

    private suspend fun createDraftConversation(): Any? {
        // Each branch casts host to the type its id expects; a mismatched pair throws
        // ClassCastException.
        val viewModel = host as ConversationViewModel
        val appServices = viewModel.appContainer.getServices()
        val repository = appServices.conversationRepository
        // Returns the created conversation; MessageSender reads it as a nullable Conversation.
        return repository.createPersonalConversation(viewModel.appContainer.conversation)
    }

    private suspend fun fetchConversationWithPagination() {
        val paginatedRequest = host as ConversationPager
        val chatRepository = paginatedRequest.itemsFlow
        val conversationData = paginatedRequest.context
        val conversationObject = conversationData.conversation
        val limit = paginatedRequest.pageSize
        chatRepository.refreshConversation(conversationObject, limit)
    }

    private suspend fun persistData(): Any? {
        val channelUpdater = host as ChannelUpdater
        return channelUpdater.update()
    }

    private suspend fun syncConversation() {
        val conversationRepository = host as ConversationRepository
        withContext(Dispatchers.IO) {
            // The sync runs on the IO dispatcher so the blocking work stays off the caller's
            // thread.
            val worker = ConversationSyncWork(conversationRepository, null)
            worker.sync()
        }
    }

    private suspend fun downloadLogList(): Any? {
        val logListUpdater = host as LogListUpdater
        val logSource = logListUpdater.logSource as LogListSource
        val requestBuilder = Request.Builder()

        val url = logSource.baseUrl.toHttpUrl().newBuilder().apply {
            addPathSegment("log_list.zip")
        }.build()
        requestBuilder.url(url)

        // A no-cache, no-store directive renders as non-empty text, so the header branch is the
        // one taken here.
        val cacheControl = CacheControl.Builder().noCache().noStore().build().toString()
        if (cacheControl.isEmpty()) {
            requestBuilder.removeHeader("Cache-Control")
        } else {
            requestBuilder.header("Cache-Control", cacheControl)
        }
        // Max-Size is 2 * 1024 * 1024 = 2097152 bytes, sent as a decimal string.
        requestBuilder.addHeader("Max-Size", (2L * 1024 * 1024).toString())

        val request = requestBuilder.build()
        // The HTTP client is created lazily on first access through uploadLazy.
        val call = logSource.uploadLazy.value.newCall(request)

        return withContext(Dispatchers.IO) {
            LogListCallTask(call, null).run()
        }
    }

    private suspend fun runPendingWork() {
        val storeLifecycle = host as PendingWorkRestorer
        val networkService = storeLifecycle.appServices
        // Pending jobs are restored in a fixed order: message posts, then article posts, then
        // downloads.
        val pendingPostJobs = storeLifecycle.loadPendingByType("POST_MESSAGE")
        if (pendingPostJobs.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                MessengerSyncJob(networkService.context, pendingPostJobs, null).run()
            }
        }
        val pendingPostArticleJobs = storeLifecycle.loadPendingByType("POST_ARTICLE")
        if (pendingPostArticleJobs.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                ReporterPostUploader.upload(networkService.context, pendingPostArticleJobs)
            }
        }
        val pendingDownloadJobs = storeLifecycle.loadPendingByType("WORK_DOWNLOADS")
        if (pendingDownloadJobs.isNotEmpty()) {
            // A download job missing its source URI or destination filename is skipped without
            // error.
            for (job in pendingDownloadJobs) {
                val jobData = job.outputData
                val uri = jobData.getString("SOURCE_URI")?.let { Uri.parse(it) }
                val filename = jobData.getString("DESTINATION_FILENAME")
                // The proxy is used unless the job data sets USE_PROXY to false.
                val useProxy = jobData.getBoolean("USE_PROXY", true)
                if (uri != null && filename != null) {
                    ViewUtils.enqueueDownload(
                        uri,
                        filename,
                        networkService.context,
                        useProxy
                    )
                }
            }
        }
    }

    private suspend fun fetchSchedule(): Any? {
        val scheduleRepository = host as ScheduleRepository
        val appServices = scheduleRepository.appServices
        // Throws if no API base URL is configured, before any API call is made.
        val profileId = scheduleRepository.host.config.api.baseUrl!!
        return appServices.getApi(ScheduleApi::class.java, profileId).fetchSchedule()
    }

    private suspend fun loadSettings(): Any? {
        val settingsRepository = host as SettingsRepository
        val appServices = settingsRepository.appServices
        val profileId = settingsRepository.host.config.api.baseUrl!!
        val settings = appServices.getApi(SettingsApi::class.java, profileId)
        return settings.load()
    }

    private suspend fun saveArticleState() {
        val articleCell = host as ArticleCell
        val state = articleCell.database
        val articleDao = state.articleDao
        val articleId = articleCell.articleDetail.article.id
        val articleDetails = articleDao.getArticlesById(articleId)
        // Every stored detail row for this article gets the cell's current like and bookmark
        // values, then all rows are written back.
        val updatedArticles = articleDetails.map { articleDetail ->
            val updatedState = articleDetail.copy(
                numberOfComments = articleCell.likeState.value,
                myReaction = articleCell.bookmarkState.value
            )
            updatedState
        }
        articleDao.updateArticles(updatedArticles)
    }

    /**
     * Kind 9 (ChannelNavigation runs it in a transaction on the channel repository and opens the channel it gives).
     * GUESS: the repository's one argument-free read of a single channel, the bookmarks channel, loaded or
     * inserted as ChannelRepository.loadBookmarksChannel does; ArticleStore (the tag rows) has no refresh.
     */
    private suspend fun refreshArticleStore(): Any? {
        val articleStore = host as ChannelRepository
        return articleStore.loadBookmarksChannel()
    }
}
