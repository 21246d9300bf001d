/*
 * Channel picker for search that lists the channels from loadChannelsForTable as single-choice
 * checkboxes and reports the chosen one to selectionHandler. Each distinct value of filterState is
 * passed through switchMap into a fresh liveData block that runs SearchFilterLoader. The loader
 * reads and fills this table's caches: allChannels, searchResults, resultGroup and defaultGroup.
 * onItemChanged checks only the tapped tag, in the current sections and the cached results, and
 * then resolves that tag to a channel context.
 */
package app.search2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.channels.ChannelContext
import app.channels.ContextNode
import app.dispatch.PreferenceOption
import app.feature.SearchFeature
import app.gallery.tasks.CheckboxItem
import app.i18n.StringKey
import app.search.SearchViewModelCallback
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import app.settings.table.TableSection
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.channels.title3

class SearchFilterTable(
    searchContext: ContextNode,
    private val searchConfig: SearchFeature,
    val initContext: MutableLiveData<ChannelContext?>,
    private val selectionHandler: SearchViewModelCallback
) : SettingsTable(null, searchContext.rootContext) {
    //search results
    var allChannels = listOf<ChannelContext>()
    /**
     * Built on the first load and reused for every later query, so rows keep their check state
     * while the list is filtered.
     */
    var searchResults: List<CheckboxItem>? = null
    var channels: List<Channel>? = null
    /**
     * "any" is checked when no initial channel is set at the moment the sections are first built.
     */
    val defaultGroup = lazy<TableSection?> {
        val option = PreferenceOption("any", context.localizer.get(StringKey.SEARCH_TIME_FILTER_ANY), "any")
        TableSection(table = this@SearchFilterTable, items = listOf(CheckboxItem(null, option, initContext.value == null, this@SearchFilterTable)))
    }
    var resultGroup: TableSection? = null
    @JvmField val filterState = MutableLiveData<String?>(null)
    /** The channel filter text, as the dialog's setup restores it into the search field (channelFilterViewSetup). */
    val lastQuery: MutableLiveData<String?> get() = filterState
    /**
     * Repeating the same query text does not rerun the loader.
     */
    private val filterGroup = lazy { filterState.distinctUntilChanged() }
    //adapter state
    private val listAdapter = lazy {
        filterGroup.value.switchMap { query ->
            liveData { SearchFilterLoader(query, this@SearchFilterTable)(this) }
        }
    }

    /**
     * With isUseRootContext, or a search context that is not a channel, there is no current
     * channel, so the loader adds no current-channel row.
     */
    val channelContext: ChannelContext? = when {
        searchConfig.isUseRootContext -> null
        searchContext is ChannelContext -> searchContext
        else -> null
    }

    /** The search field's listener (QueryTextListener kind 2: the text filters the channel rows), as SectionSearchBinding reads it. */
    @JvmField val queryTextListener = lazy { app.obvavex.QueryTextListener(this, 2) }

    // The channel list loader (channelListLoader, whose FilterState this table is) reads these under other names.
    val feature: SearchFeature get() = searchConfig
    val parentChannel: ChannelContext? get() = channelContext
    val rootContext get() = context

    //start with every item unchecked
    init {
        items?.forEach { it.loading.set(false) }
    }
    override fun getSections(): LiveData<List<TableSection>> {
        return listAdapter.value
    }
    override fun onItemChanged(item: TableItem, onView: View, z: Boolean) {
        // The parent always receives false for z.
        super.onItemChanged(item, onView, false)
        val tag = (item as CheckboxItem).option.tag
        items?.forEach { (it as CheckboxItem).loading.set(it.option.tag == tag) }
        searchResults?.forEach { it.loading.set(it.option.tag == tag) }
        // The current channel is searched before allChannels; when no channel id string matches
        // the tag, onChannelSelected receives null.
        listOfNotNull(channelContext).plus(allChannels).firstOrNull { tag == it.channel.id.toString() }
            .let(selectionHandler::onChannelSelected)
    }

    companion object {
        suspend fun buildFilterItems(table: SearchFilterTable): List<CheckboxItem> {
            // Only channel loading runs on the IO dispatcher; the shared-channel query below runs
            // on the caller's context.
            val channels = withContext(Dispatchers.IO) { loadChannelsForTable(table) }
            table.allChannels = channels.sortedBy { it.channel.id }
            val shared = table.context.database().profileDaos().getSharedChannels()
            val items = table.allChannels.map {
                // A channel that is the child of a shared link gets its parent's title appended,
                // looked up in table.channels, as in "Child < Parent". When channels is null or
                // holds no such parent, the label is the title alone.
                val primary = shared.firstOrNull { s -> s.childId == it.channel.id && s.childChannelCategory == it.channel.category }
                    ?.let { link -> table.channels?.find { c -> c.id == link.parentId && c.category == link.parentChannelCategory } }
                val tag = it.channel.id.toString()
                val label = listOfNotNull("${it.title3 ?: tag}",
                    primary?.let { channel -> " < ${ChannelContext(channel, table.context).let { t -> t.title3 ?: t.channel.id.toString() } }" }).joinToString("")
                CheckboxItem(null, PreferenceOption(tag, label, tag), table.initContext.value?.isSameContext(it) ?: false, table) }
            return items
        }
    }
}
