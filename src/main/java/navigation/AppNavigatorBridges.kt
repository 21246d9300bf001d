package navigation

import analytics.AnalyticsEventData
import analytics.SyncTask
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.room.util.performSuspending
import app.alerts.AlertParams
import app.article.model.ArticleAuthorDetails
import app.article.model.ArticleDetails
import app.browser.CustomTabsTheme
import app.cache.channel.ChannelPlatformQuery
import app.channels.ArticleCell
import app.channels.ContextNode
import app.channels.RootNode
import app.core.AppController
import app.core2.AppServices
import app.core2.AppViewModel
import app.core2.UiEventSender
import app.dispatch.BasicTableType
import app.dispatch.SettingsItemAction
import app.plugin.PluginFactory
import app.settings.table.TableItem
import app.ui.util.ViewUtils
import com.renmetix.androidcore.content.settings.PollTableParcelable
import com.renmetix.androidcore.content.settings.SurveyTableParcelable
import com.renmetix.androidcore.engine.inserts.ParcelableInsert
import com.renmetix.androidcore.engine.plugin.BrowserType
import com.renmetix.androidcore.engine.plugin.Plugin
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import app.config.ConfigValue
import app.config2.ConfigResolver
import app.navigation2.OpenPluginCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// More of AppNavigator's calls in another version's form (see RootNodeServices.kt): each hands on to
// the member or query of the running version that does the same thing.

/** A stored article with its source and tags (the DAO's article reads). */
typealias ArticleEntry = ArticleDetails

/** The analytics sender: AppServices.analytics (SyncTask). */
internal fun RootNode.analytics(): AnalyticsTracker = AnalyticsTracker(appServices.analytics)

internal class AnalyticsTracker(private val task: SyncTask) {
    /** Sends the event (SyncTask.runSync on IO). */
    suspend fun track(event: AnalyticsEventData, forceOffline: Boolean) {
        task.runSync(event, forceOffline)
    }
}

/** The app controller whose current() is the environment configuration (base URLs, links). */
internal val AppServices.settings: AppController
    get() = appScope

internal fun AppController.current(): app.config2.EnvironmentConfig = currentConfig()

/** The app state (AppViewModel), as component.value.appState. */
internal val AppServices.appState: AppViewModel
    get() = appViewModel

/** Waits while a content refresh holds refreshMutex, so what it loads is there afterwards. */
internal suspend fun AppViewModel.awaitReady() {
    refreshMutex.withLock { }
}

/** The custom-tabs connection CoreApplication keeps (customtabs.AuthSettings, AppServices.featureFlags). */
internal val AppServices.customTabs: CustomTabs
    get() = CustomTabs(featureFlags, context)

internal class CustomTabs(private val connection: customtabs.AuthSettings, private val context: Context) {
    /** Runs the block once the browser's custom-tabs session exists (at once when it does). */
    fun onReady(block: () -> Unit) {
        connection.runWithSession { _: Any?, _: Any? -> block() }
    }

    /** Opens the uri in a custom tab on the connected session. */
    fun launch(uri: Uri) {
        val builder = CustomTabsIntent.Builder(connection.session?.second as CustomTabsSession?)
        CustomTabsTheme.apply(builder, context)
        val intent = builder.build()
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.launchUrl(context, uri)
    }
}

/** Opens plugins: in-app (OpenPluginCoroutine's plugin screen) or in a browser tab at the plugin's URL. */
internal fun RootNode.pluginLauncher(): PluginLauncher = PluginLauncher(AppNavigator(this))

internal class PluginLauncher(private val navigator: AppNavigator) {
    /** EMBEDDED opens a custom tab, EXTERNAL the default browser, on the plugin URL with the params. */
    fun open(context: Context, plugin: Plugin, config: Map<String, String>?) {
        val uri = Uri.parse(plugin.buildDirectUrl(config).toString())
        try {
            navigator.openInBrowser(uri, plugin.browserType)
        } finally {
            navigator.navigation.appState().loading.set(false)
        }
    }

    /** The plugin's own screen, with the params as its URL params. */
    suspend fun openInApp(view: View, plugin: Plugin, config: Map<String, String>?) {
        val block = OpenPluginCoroutine(view, plugin, null, config, navigator)
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(GlobalScope, cont) }
    }
}

/** A dialog whose confirm button runs onConfirm. */
internal fun UiEventSender.showDialog(params: AlertParams, onConfirm: () -> Unit) {
    showDialog(params, DialogInterface.OnClickListener { _, which ->
        if (which == DialogInterface.BUTTON_POSITIVE) onConfirm()
    })
}

/** The alert with an optional cancel button, not destructive. */
internal fun AlertParams(title: String, message: String, confirm: String, cancel: String? = null): AlertParams =
    AlertParams(title, message, confirm, cancel, false)

/** The poll table for the poll's insert, without a title. */
internal fun PollTableParcelable(parcelable: ParcelableInsert): PollTableParcelable =
    PollTableParcelable(null, parcelable)

/** The survey table for the survey's insert, without a title. */
internal fun SurveyTableParcelable(parcelable: ParcelableInsert): SurveyTableParcelable =
    SurveyTableParcelable(null, parcelable)

/** The article context for a stored or fetched article. */
internal fun ArticleCell.Companion.fromDetail(detail: ArticleDetail, parent: ContextNode): ArticleCell =
    ArticleCell(detail, parent)

internal fun ArticleCell.Companion.fromEntry(entry: ArticleDetails, parent: ContextNode): ArticleCell =
    ArticleCell(
        ArticleDetail(entry.article, entry.source, entry.tags, (entry as? ArticleAuthorDetails)?.authorsProfile),
        parent
    )

internal fun ArticleCell.Companion.fromRecord(record: ArticleDetails, parent: ContextNode): ArticleCell =
    fromEntry(record, parent)

/** The component type the article opens in: a popup in a popup channel, else the article detail screen. */
internal fun ArticleCell.componentType(): app.channels.ComponentType =
    (settings as? app.channels.ChannelContext)?.componentType?.takeIf { it == app.channels.ComponentType.ARTICLE_DETAIL_POPUP }
        ?: app.channels.ComponentType.ARTICLE_DETAIL

/** The article's link. */
internal fun ArticleCell.link(): String? = articleDetail.article.link

private val forceRefreshFlags = java.util.Collections.synchronizedMap(java.util.WeakHashMap<ContextNode, Boolean>())

/** Set when the opened screen must reload the article instead of showing cached content. */
internal var ArticleCell.forceRefresh: Boolean
    get() = forceRefreshFlags[this] ?: false
    set(value) {
        forceRefreshFlags[this] = value
    }

/** The article in the given platform channel (ArticleDao.saveArticle is that read: ArticleDetailCallable). */
internal suspend fun app.article5.ArticleDao.findArticleInChannel(articleId: Long, channelId: Long): ArticleAuthorDetails? =
    saveArticle(articleId, channelId, "platform_channel")

/** How many sorted articles the channel holds (ChannelPlatformQuery kind 4). */
internal suspend fun app.article5.ArticleDao.countArticles(channelId: Long, category: String): Int =
    performSuspending(database, true, false, ChannelPlatformQuery(4, channelId, category)) as Int

/** The channel's first article in sort order (ChannelPlatformQuery kind 9), with its source and tags. */
internal suspend fun app.article5.ArticleDao.findFirstArticle(channelId: Long, category: String): ArticleAuthorDetails? {
    @Suppress("UNCHECKED_CAST")
    val articles = performSuspending(database, true, false, ChannelPlatformQuery(9, channelId, category))
        as List<com.renmetix.androidcore.engine.database.entity.Article>
    val first = articles.firstOrNull() ?: return null
    return saveArticle(first.id, channelId, category)
}

/** The app's article API (ArticleRepository: remote article reads). */
internal fun RootNode.articleApi(): app.timeline.ArticleRepository = appServices.timelineClient

/** The module item tapped, as the table's items are. */
internal fun SettingsItemAction.onItemChanged(item: Any, view: View, initiateFullRefresh: Boolean) =
    onItemChanged(item as TableItem, view, initiateFullRefresh)

/** The plugin's id. */
internal val Plugin.id: String
    get() = uniqueIdentifier

/** The remote configuration as any context reaches it (ContextNode.getChannelData). */
internal fun ContextNode.settingsCache(): ConfigResolver = getChannelData()

/** The channel's title as shown (localized). */
internal fun app.channels.ChannelContext.displayTitle(): String? = title

private val channelSections = java.util.Collections.synchronizedMap(java.util.WeakHashMap<ContextNode, List<Any?>>())

/** Sections handed to the channel before it opens (launchSectionsView). */
internal var app.channels.ChannelContext.sections: List<Any?>?
    get() = channelSections[this]
    set(value) {
        channelSections[this] = value
    }

/** A profile by the id a people link carries (the profile uid): ProfileDao.findProfileByKey. */
internal suspend fun app.article5.ProfileDao.findByExternalId(externalId: String): com.renmetix.androidcore.engine.database.entity.Profile? =
    findProfileByKey(externalId)

/** The ad itself, as the navigator reads item.ad. */
internal val app.ads.AdItem.ad: app.ads.AdItem
    get() = this

internal val app.ads.AdItem.id: Int?
    get() = adId

/** The ad's target URL (its parsed action). */
internal val app.ads.AdItem.link: HttpUrl?
    get() = uri.value as HttpUrl?

private val pluginParameterStates =
    java.util.Collections.synchronizedMap(java.util.WeakHashMap<AppViewModel, androidx.lifecycle.MutableLiveData<Map<String, Map<String, String>>>>())

/** Link parameters for plugins shown in a tab, by plugin id; the plugin's tab reads its entry. */
internal val AppViewModel.pluginParameters: androidx.lifecycle.MutableLiveData<Map<String, Map<String, String>>>
    get() = pluginParameterStates.getOrPut(this) { androidx.lifecycle.MutableLiveData() }

/** The channel info keys of a ticket channel: the ticket itself, or the user profile field holding it. */
enum class TicketInfoKey(@JvmField val value: String) {
    TICKET("ticket"),
    TICKET_FIELD("ticketField");
}

internal fun com.renmetix.androidcore.engine.database.entity.Channel.getInfoProperty(key: TicketInfoKey) =
    getInfoProperty(key.value)

/** The channel's link, plugin link and download URL (Channel's info getters). */
internal val com.renmetix.androidcore.engine.database.entity.Channel.link: String?
    get() = getLink()

internal val com.renmetix.androidcore.engine.database.entity.Channel.pluginLink: String?
    get() = getPluginLink()

internal val com.renmetix.androidcore.engine.database.entity.Channel.downloadUrl: String?
    get() = getDownloadUrl()

/** The sources a filtered channel filters by (its items). */
internal val com.renmetix.androidcore.engine.database.models.FilteredChannel.sources: List<com.renmetix.androidcore.engine.database.entity.Source>
    get() = items

/** The stored articles whose link is the given one (with their sources and tags), as findArticleById loads them. */
internal suspend fun app.article5.ArticleDao.findByLink(link: String): List<ArticleAuthorDetails> {
    val ids = performSuspending(database, true, false) { connection: androidx.sqlite.SQLiteConnection ->
        connection.prepare("SELECT id FROM article WHERE link = ?").use { statement ->
            statement.bindText(1, link)
            val found = ArrayList<Long>()
            while (statement.step()) found.add(statement.getLong(0))
            found
        }
    }
    return ids.mapNotNull { findArticleById(it) }
}

/** The stored channel whose configured link ("url" of its info) is the given one, or null. */
internal suspend fun app.article5.ChannelRepository.findByLink(link: String): com.renmetix.androidcore.engine.database.entity.Channel? =
    getAll().firstOrNull { it.getLink() == link }

/** The channel sources the agenda check reads (DatabaseTransactions, as hasChannelAgendaJob does). */
internal fun com.renmetix.androidcore.engine.database.CoreDatabase.agendaDao(): app.article5.DatabaseTransactions =
    databaseTransactions()

/** The channel's sources of the given raw type ("agenda"): SourceQuery through DatabaseTransactions.saveArticle. */
internal suspend fun app.article5.DatabaseTransactions.findItems(channelId: Long, category: String, rawType: String): List<*> =
    saveArticle(channelId, category, rawType) as List<*>
