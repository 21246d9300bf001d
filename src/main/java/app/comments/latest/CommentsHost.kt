package app.comments.latest

import android.content.Context
import androidx.room.util.performSuspending
import app.article5.DatabaseTransactions
import app.article5.ProfileLoader
import app.core.AppController
import app.core2.AppServices
import app.core2.getComponents
import app.egl.EglWindowSurface
import app.profiles.ProfileRepository
import app.sync.syncChannels
import app.timeline.ArticleRepository
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.LatestComment
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.articleinfo.comments.latest.LatestComment as LatestCommentJson

/**
 * What the latest-comments load (loadLatestComments) reads: the app's services looked up by the
 * application context, and the main profile collection once it has been loaded.
 */
class CommentsHost(val context: Context, val database: CoreDatabase) {

    private val services: AppServices get() = getComponents(context)

    /**
     * The cache of the Retrofit services the load makes (built from the platform services, as ArticleInfoRepository
     * builds its own; AppServices.appScope is the preferences controller, which makes none).
     */
    val appController: AppController by lazy { AppController(services.platformServices) }

    /** The configuration repository, whose channel sync stores sources not yet known. */
    val windowSurface: EglWindowSurface get() = services.configRepository

    val articleRepository: ArticleRepository get() = services.timelineClient

    val profileRepository: ProfileRepository get() = services.scheduleStore

    /** Loaded lazily by the first load that has profiles to remove, then reused. */
    var profilesMainCollection: ProfileCollection? = null
}

/**
 * The latest-comments loader: ComponentFactory 26 builds it with the app's stores and context (the
 * stores are not read here; guess: the load reaches them through the app's services), and
 * ReactionsRefreshJob runs the one LatestReactionsViewModel holds in its lazy value.
 */
class LatestCommentsLoader(val host: CommentsHost) {

    constructor(
        contentStore: Any?, database: CoreDatabase, commentStore: Any?, profileStore: Any?, settingsStore: Any?, appContext: Context,
    ) : this(CommentsHost(appContext, database))

    /** The loader held by the view model's lazy value (ComponentFactory 26), run again. */
    constructor(owner: Any?) : this((owner as LatestCommentsLoader).host)

    suspend fun run(): Any? = host.loadLatestComments()
}

/** The server addresses (AppController.config) under the name the load reads them by. */
internal val AppServices.config: AppController get() = appScope

internal fun AppController.current() = config

internal inline fun <reified T> AppController.getCachedService(url: String): T = getCachedService(T::class.java, url)

/** Stores the sources and channels the configuration lists that are not stored yet (syncChannels). */
internal suspend fun EglWindowSurface.runPending() = syncChannels()

internal suspend fun DatabaseTransactions.findSourceById(id: Long) = getSource(id)

internal suspend fun DatabaseTransactions.getChannelSourceById(id: Long) = getChannelSource(id)

/** The comment's ids under the names the load reads (the JSON has id and article). */
internal val LatestCommentJson.articleId: Long get() = article
internal val LatestCommentJson.commentId: Long get() = id

/**
 * Stores the latest comments, replacing rows with the same id: ProfileLoader's insert adapter is the
 * LatestComment insert (EntityInsertAdapter 13).
 */
internal suspend fun ProfileLoader.add(comments: List<LatestComment>) {
    @Suppress("UNCHECKED_CAST")
    val adapter = profileAdapter as androidx.room.EntityInsertAdapter<LatestComment>
    performSuspending(database, false, true) { connection -> adapter.insert(connection, comments) }
}
