package com.renmetix.androidcore.content.agenda

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.agenda2.ArticleViewModel
import app.agenda2.FeedSettings
import app.agenda2.hasNavHost
import app.agenda2.navEvents
import app.channels.ArticleCell
import app.actions2.TopBarPage
import app.conditions.ConditionKeys
import app.util.FlowUtils
import app.channels.RootNode
import app.core2.AppServices
import app.core2.UiEventSender
import app.ui.binding.AgendaBinding
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.cancel

// What AgendaItemsListFragment reads of its view model (FeedSettings, ma.AgendaItemsListViewModel),
// its binding and the app's components, under the names it reads them by.

/** The loader of the app's components (AppServices.componentsLoader). */
val AppServices.componentLoader: UiEventSender
    get() = componentsLoader

/** Waits for the app's components (UiEventSender.awaitComponents). */
suspend fun UiEventSender.load(): RootNode? = awaitComponents()

/** The destination's params (where the list's "title" and "collapsibleNavBar" are read). */
val FeedSettings.nodeServicesItem: Map<*, *>?
    get() = params

/** The list's channel as the fragment reads its nav bar settings (AgendaListNode). */
val FeedSettings.node: AgendaListNode
    get() = AgendaListNode(this)

/** The style the list's nav bar is built from (as ArticleListProvider kind 1 passes it to createTopBar). */
val FeedSettings.startingNodeServicesId: app.agenda.AgendaStyle
    get() = style

/** The live value the nav bar config is published to (TrackedViewModel's liveEvents, as emitState posts it). */
val FeedSettings.articlesFragmentInfoState: MutableLiveData<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = liveEvents as MutableLiveData<Any?>

/** Whether the layout has the detail pane (the wide layout, as the agenda screen's hasNavHost). */
val FeedSettings.hasDetailPane: Boolean
    get() = hasNavHost

/** The article picked in the list that the detail pane opens (the agenda's navEvents). */
val FeedSettings.detailEvent: LiveData<ArticleCell?>
    get() = navEvents

/**
 * Whether the list's load still counts as running: the feed's isLoading, which gates the
 * notification fetch (syncNotifications). Guess: the fragment clears it when it is removed, as the
 * agenda screen clears it on resume.
 */
var FeedSettings.isActive: Boolean
    get() = isLoading
    set(value) {
        isLoading = value
    }

/**
 * The list's channel with the nav bar settings the fragment reads: its title, whether its nav bar
 * collapses, and the bar itself.
 */
class AgendaListNode(private val feed: FeedSettings) {
    /** The channel's title, the nav bar's title when the params give none (ArticleListProvider kind 1). */
    val navigationName: String?
        get() = feed.channel.getTitle3()

    /**
     * Whether the channel's nav bar collapses. Guess: the channel's own "collapsibleNavBar" param
     * (its params map, where the destination params carry the same key); false without one.
     */
    val collapsibleNavBar: Boolean
        get() = feed.channel.params?.let { ConditionKeys.property("collapsibleNavBar", it, true).asBoolean() } ?: false

    fun navBar(): NavBarCollapsing = NavBarCollapsing(feed)
}

/**
 * The list's nav bar as the fragment toggles its collapsing. In this version a collapsing bar is the
 * full-width style createTopBar picks from its third flag, so toggling republishes the bar built as
 * ArticleListProvider kind 1 builds it (params' title, else the channel's), with that flag set.
 */
class NavBarCollapsing(private val feed: FeedSettings) {
    fun enableCollapsing() = publish(true)
    fun disableCollapsing() = publish(false)

    private fun publish(collapsible: Boolean) {
        val title = feed.params?.let { ConditionKeys.property("title", it, true).asType(String::class.java, true) as String? }
            ?: feed.channel.getTitle3()
        FlowUtils.post(feed.articlesFragmentInfoState, TopBarPage.createTopBar(feed.style, title, collapsible, null, false, 28))
    }
}

/**
 * Fragment's removing flag under its R8 name. Guess: the view model is deactivated only when the
 * fragment goes for good, not when only its view is destroyed.
 */
val Fragment.D: Boolean
    get() = isRemoving

/**
 * The list's binding (AgendaBinding) takes the paged list model (ArticleViewModel) over the feed
 * settings, as PagedGridSetup binds the same layout; one per feed settings, kept and closed with it.
 */
var AgendaBinding.viewModel: FeedSettings?
    get() = pagingState?.feedSettings
    set(value) {
        if (value == null) {
            bindPagingState(null)
            return
        }
        val holder = value.getCloseable<PagedListHolder>(PagedListHolder.KEY)
            ?: PagedListHolder(ArticleViewModel(value.channel, value)).also { value.addCloseable(PagedListHolder.KEY, it) }
        bindPagingState(holder.model)
    }

class PagedListHolder(@JvmField val model: ArticleViewModel) : AutoCloseable {
    override fun close() = model.viewModelScope.cancel()

    companion object {
        const val KEY = "agendaItemsList.pagedList"
    }
}

/**
 * Observer of the list's detail events (the fragment's j_2 kind 2): opens the picked article in the
 * detail pane's nav host with inMasterDetailView set, as the agenda screen does (CursorCallback kind 14).
 */
class AgendaDetailObserver(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: AgendaItemsListFragment,
) : Observer<ArticleCell?> {
    override fun onChanged(value: ArticleCell?) {
        val cell = value ?: return
        val bundle = Bundle()
        bundle.putParcelable(
            "navDestinationVariables",
            NavDestinationVariables(cell.getDestination(), org.json.JSONObject(mapOf("inMasterDetailView" to true)).toString())
        )
        fragment.navHostRef?.get()?.navController?.navigate(R.id.to_agenda_article, bundle, null)
    }
}
