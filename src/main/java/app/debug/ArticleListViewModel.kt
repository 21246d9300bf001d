package app.debug

import com.renmetix.androidcore.R
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.channels.ContextNode
import app.config2.ConfigRule
import app.events.TrackedViewModel
import app.events.StringUtils.prettyPrintJson as formatJson
import app.util.FlowUtils.emit as emitValue
import app.json.toJsonString
import app.navigation.BaseNavBarStyle
import app.dispatch.BasicTableType as TableType
import app.actions2.TopBarPage
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.BasicTableParcelable
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleListViewModel(
    @JvmField val context: ContextNode,
    @JvmField val topBarPage: TopBarPage,
) : TrackedViewModel(context) {

    val navBarStyle = BaseNavBarStyle(context)
    @JvmField val topBar: TopBarPage = topBarPage
    /** The style the debug rows are drawn with (the screen's top bar page), as the Compose rows read it. */
    @JvmField val stateFlow: TopBarPage = topBarPage
    @JvmField val rootContext = context.rootContext

    val settingsLazy = lazy { DebugSettingsScreen(context, viewModelScope) }
    val channelSettingsLazy = lazy { navBarStyle.createMenuItem() }

    /**
     * Rebuilds the top bar with the extra menu item and publishes it.
     */
    fun refreshChannelSettings() {
        val s = settingsLazy.value.title()
        val config = topBarPage.build(s, true)
        // The extra menu item is appended after the built items, so it always appears last; the
        // lazy value means the same item instance is reused on every refresh.
        val updated = config.copy(items = config.items + channelSettingsLazy.value)
        emitValue(liveEvents, updated)
        context.toolbar().invalidate()
    }

    suspend fun loadArticles(channelId: String, sourceId: String?): Article? {
        val articleDao = context.database().articleDao()
        // With a source id, articles are filtered by both channel and source; otherwise by channel
        // alone. Both ids must parse as Long or toLong throws.
        return if (sourceId != null) {
            articleDao.getArticles(channelId.toLong(), sourceId.toLong()).firstOrNull()
        } else {
            articleDao.getArticlesForChannels(listOf(channelId.toLong())).firstOrNull()
        }
    }

    fun observeArticles(cha: ChannelContext?, cha2: Source?): LiveData<List<Article>> {
        // A channel takes precedence over a source when both are given; with neither, an empty
        // list is published once and never updates.
        if (cha != null) {
            val channel = cha.channel
            return context.database().articleDao().observeChannelArticles(channel.id, channel.category)
        }
        if (cha2 != null) {
            return context.database().articleDao().observeSourceArticles(cha2.id)
        }
        return MutableLiveData(emptyList())
    }

    suspend fun loadSourceById(sourceId: String) =
        context.database().sourceDao().getSource(sourceId.toLong())

    fun observeChannelSources(cha: Channel?) =
        if (cha != null) {
            context.database().sourceDao().observeChannelSources(cha.id, "platform_channel")
        } else {
            context.database().sourceDao().observeSources()
        }

    fun navigateToContext(view: View, context: ContextNode) {
        // The navigator call is run on the IO dispatcher of this view model's scope, so it is
        // cancelled when the view model is cleared; the parameter shadows the view model's own
        // context.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            context.navigator().open(context, view, true)
        }
    }

    /**
     * Opens the article list for the given channel (or this view model's context),
     * filtered by the source when one is given.
     */
    fun navigateWithSourceFilter(view: View, channel: ChannelContext?, source: Source?) {
        // Without a source the variables serialize as an empty map rather than being omitted.
        var variables: Map<String, String>? = emptyMap()
        if (source != null) {
            variables = mapOf("sourceId" to source.id.toString())
        }
        // Falls back to this view model's own context when no channel is given.
        val channel2: ContextNode = channel ?: context
        // The bundle is built off the main thread, but navigation must run on Main, hence the
        // switch below.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            val bundle = Bundle()
            bundle.putParcelable(
                "navDestinationVariables",
                NavDestinationVariables(channel2.shareData, variables?.toJsonString())
            )
            withContext(Dispatchers.Main) {
                view.findNavController().navigate(R.id.to_debug_articles, bundle)
            }
        }
    }

    /**
     * Shows the rule's value as formatted JSON in the raw text table.
     */
    fun navigateToRawText(cfg: ConfigRule, key: String, view: View) {
        val json = cfg.value.toJsonString()
        // A null JSON result still yields a one-element list holding null, so the table always
        // receives a "fields" entry.
        val fields = listOf(if (json != null) formatJson(json) else null)
        val variables = mapOf("fields" to fields)
        val bundle = Bundle()
        bundle.putParcelable("navDestinationVariables", NavDestinationVariables(context.shareData, null))
        bundle.putParcelable(
            "BASIC_TABLE_PARCELABLE",
            BasicTableParcelable(TableType.VIEW_RAW_TEXT, key, variables.toJsonString().toString())
        )
        view.findNavController().navigate(R.id.to_basic_table, bundle)
    }

    fun navigateToSource(view: View, source: Source) {
        val variables = mapOf("sourceId" to source.id.toString())
        val bundle = Bundle()
        bundle.putParcelable(
            "navDestinationVariables",
            NavDestinationVariables(context.shareData, variables.toJsonString())
        )
        view.findNavController().navigate(R.id.to_debug_articles, bundle)
    }

    // ------------------------------------------------
    //  The debug screens' state, as their fragments read it
    // ------------------------------------------------

    /** The node the screens' queries run on (its database()), the view model's own node. */
    val repository: ContextNode
        get() = context

    /** The image loader the debug cards are handed (the app's image loader service). */
    val cache
        get() = context.rootContext.appServices.imageLoader

    /** The channel the screen shows: the view model's node when it is a channel; null leaves the screen empty. */
    val selectedChannel: MutableLiveData<ChannelContext?> = MutableLiveData(context as? ChannelContext)

    /** The channel context the article screens are styled by: the view model's node when it is a channel. */
    val selectedStyle: MutableLiveData<ChannelContext> =
        (context as? ChannelContext)?.let { MutableLiveData(it) } ?: MutableLiveData()

    /** The source the source screens show, once one is chosen. */
    val selectedSource: MutableLiveData<Source?> = MutableLiveData(null)

    /** The article cell the article screen shows, once one is chosen. */
    val selectedArticle: MutableLiveData<ArticleCell?> = MutableLiveData(null)

    /** The text the channel list shows as its title (its connection status). */
    val selectedIssue: MutableLiveData<String> = MutableLiveData("")

    /** The channels the channel list shows, as fetched. */
    val fetchChannelsResponse: MutableLiveData<List<ChannelContext>> = MutableLiveData(emptyList())

    /** The article cells the article list shows, once listed. */
    val articleCells: MutableLiveData<List<ArticleCell>?> = MutableLiveData(null)

    /** The articles of the selected channel (observeArticles with no source filter). */
    val currentUnreadArticles: LiveData<List<Article>> by lazy { observeArticles(selectedChannel.value, null) }

    /** The sources of the selected channel (all sources when no channel is selected). */
    val sources: LiveData<List<Source>> by lazy { observeChannelSources(selectedChannel.value?.channel) }

    /** The channel's unread and archived article totals. */
    val totalUnreadArticles: MutableLiveData<Int> = MutableLiveData(0)
    val totalArchivedArticles: MutableLiveData<Int> = MutableLiveData(0)

    /** The article cells listed so far; null while nothing is listed, so the list screen draws nothing. */
    fun listenForArticles(): List<ArticleCell>? = articleCells.value

    /** The source details shown on the source screen: the source as stored, read again by its id. */
    suspend fun loadSourceDetails(source: Source?): Any? =
        source?.let { loadSourceById(it.id.toString()) }
}
