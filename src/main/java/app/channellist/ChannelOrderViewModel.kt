/*
 * Backs the channel reorder screen. At construction it reads its flags, builds the optional header
 * buttons and the navigation bar, then loads the items on the IO dispatcher. One MutableLiveData
 * holds the items under four names and another holds the reorder toggle under three, so a write
 * through any name reaches every observer. Items come from a filter-aware ChannelSource or, with
 * no filter, from the current ChannelContext's channels.
 */
package app.channellist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.cache.channel.CellBindingLambda
import app.channels.ChannelContext
import app.channels.ChannelFeedLoader
import app.channels.ChannelSource
import app.channels.ContextNode
import app.config.configValue
import app.events.DispatchOnceLiveData
import app.events.TrackedViewModel
import app.grid.channel.EditModeItem
import app.i18n.StringKey
import app.livedata.updateValue
import app.navigation.HeaderItem
import app.navigation.NavigationBarConfig
import app.style.IconType
import app.style.ThemeColorKey
import app.topbar.navigationBarConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelOrderViewModel(node: ContextNode, @JvmField val styleConfig: Map<*, *>?) : TrackedViewModel(node) {

    val session: ContextNode = node

    /**
     * Read lazily; its value chooses the title, the scope and the load path in refreshIfNeeded.
     */
    val isFiltered: Lazy<Boolean> = lazy(ChannelListFlagReader(this, 0))
    private val filterLoader: ChannelListDragEnabledPolicy

    @JvmField val selection: DispatchOnceLiveData
    private val loadOrderList: MutableLiveData<List<EditModeItem>>
    private val reorderList: LiveData<List<EditModeItem>>
    private val canReorder: MutableLiveData<Boolean>
    private val reorderEnabledFlow: MutableLiveData<Boolean>

    /** The item list under the names the drag callback (channels) and the save job (sortedItems) read. */
    @JvmField val channels: MutableLiveData<List<EditModeItem>>
    @JvmField val sortedItems: MutableLiveData<List<EditModeItem>>

    /** The reorder toggle under the name ChannelListSetupCoroutine observes. */
    @JvmField val reorderEnabledObservable: MutableLiveData<Boolean>

    val isResetVisible: HeaderItem?

    val saveAction: HeaderItem?

    val nonActivatableStyleIds: LiveData<*>

    val resetTitle: String

    val channelData: NavigationBarConfig

    val channelList: LiveData<*>

    init {
        val initialReorder = lazy(ChannelListFlagReader(this, 1))
        val showHeaderActions = lazy(ChannelListFlagReader(this, 2))
        // The drag policy receives the node and the "style" map nested in styleConfig, or null
        // when styleConfig is null.
        filterLoader = ChannelListDragEnabledPolicy(
            node,
            styleConfig?.let { configValue("style", it, true).valueAs(Map::class.java, true) as Map<*, *>? }
        )

        selection = DispatchOnceLiveData()
        loadOrderList = MutableLiveData()
        reorderList = loadOrderList
        channels = loadOrderList
        sortedItems = loadOrderList
        // The toggle starts from the second flag and is the same object every EditModeItem
        // receives, so flipping it reaches all rows.
        canReorder = MutableLiveData(initialReorder.value)
        reorderEnabledFlow = canReorder
        reorderEnabledObservable = reorderEnabledFlow

        // The sort and save buttons depend on the same flag, so the header shows both or neither.
        isResetVisible = if (showHeaderActions.value) {
            HeaderItem(
                iconType = IconType.REORDER,
                name = "sort",
                action = ChannelListClickHandler(this, 0),
            )
        } else null

        saveAction = if (showHeaderActions.value) {
            HeaderItem(
                iconType = IconType.SAVE,
                name = "save",
                action = ChannelListClickHandler(this, 1),
            )
        } else null

        nonActivatableStyleIds = reorderList.map(CellBindingLambda(3))

        resetTitle = session.sessionState.localized(StringKey.CHANNEL_RESET_ORDER_TITLE)

        // The title is chosen in this order: a "title" string in styleConfig wins; otherwise a
        // filtered screen shows the localized order title and an unfiltered screen shows the
        // session's display title.
        val title = styleConfig?.let { configValue("title", it, true).valueAs(String::class.java, true) as String? }
            ?: if (isFiltered.value) session.sessionState.localized(StringKey.CHANNEL_ORDER_TITLE) else session.displayTitle

        channelData = navigationBarConfig(filterLoader, title)

        channelList = reorderEnabledFlow.map(ChannelListClickHandler(this, 2))

        // Launched last in init so that every field refreshIfNeeded reads is already assigned;
        // viewModelScope cancels the load when the view model is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            refreshIfNeeded()
        }
    }

    /** The channel list load under the name ViewModelRefreshJob calls. */
    suspend fun loadItems() = refreshIfNeeded()

    private suspend fun refreshIfNeeded() {
        // Null unless the drag policy yields a FILTER key and the filter catalog has a selector
        // for it; in that case it is that selector's filtered map.
        val currentTab = filterLoader.resolveString(ThemeColorKey.FILTER)?.let { tabKey ->
            session.filterCatalog.findSelector(tabKey)?.filtered
        }

        val resolvedSession = if (isFiltered.value) session.rootContext else session

        // A selected filter or the filtered flag leads here; with only the flag set, the location
        // is an empty map and the scope is the root context.
        if (currentTab != null || isFiltered.value) {
            val filteredContexts = ChannelSource(
                requireFilterLocation = currentTab ?: emptyMap(),
                feedScope = resolvedSession,
            ).loadChannels()

            val mapped = filteredContexts.map { context ->
                EditModeItem(
                    item = context,
                    reorderEnabledFlow = reorderEnabledFlow,
                    action = ChannelListClickHandler(this, 3),
                )
            }
            updateValue(loadOrderList, mapped)
        } else {
            // Without a filter, only a channel context can list its own channels
            val parent = session as? ChannelContext ?: return
            val channels = withContext(Dispatchers.IO, ChannelFeedLoader(parent, null))
            // Each channel is wrapped in a new ChannelContext under this session, and these rows
            // get handler kind 4 instead of 3.
            val mapped = channels.map { channel ->
                EditModeItem(
                    item = ChannelContext(channel, session),
                    reorderEnabledFlow = reorderEnabledFlow,
                    action = ChannelListClickHandler(this, 4),
                )
            }
            updateValue(loadOrderList, mapped)
        }
    }

    // The reset button: every channel's sort value goes back to 0.
    fun onActionClick(view: android.view.View) {
        // Runs SaveChannelsJob on the IO dispatcher within viewModelScope; the clicked view is not
        // used.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) { SaveChannelsJob(this@ChannelOrderViewModel).run() }
    }

    /**
     * The screen state is channelList, which is derived from the reorder toggle, not from the item
     * list.
     */
    override fun getState(): LiveData<*> = channelList

    /** The list style (drag policy) as the reorder screen's binding (CollapsingGridBinding) reads it. */
    fun getListStyle(): ChannelListDragEnabledPolicy = filterLoader
}
