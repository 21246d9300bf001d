/*
 * Implements one callback whose integer code picks one of many unrelated bodies, each casting the
 * captured value and the single argument to the types that body needs. Callers build it with a
 * value and a code and pass it wherever a one-argument function is expected; invoke switches on
 * the code on every call. The bodies fall into a few groups: wiring grid diff callbacks,
 * navigating a detail pane to an article or conversation, restarting searches that return
 * LiveData, computing booleans, strings or lists from state, and small view, focus or mutex
 * updates. Any unlisted code, such as 19, 21 or 23, runs the draft-change check, which needs an
 * EditPostViewModel value.
 */
package app.actions2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment
import com.renmetix.androidcore.content.messenger.MessengerFragment
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment
import com.renmetix.androidcore.content.plugin.PluginFragment
import app.reporter.edit.EditPostViewModel
import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.plugin.PluginWebView
import com.renmetix.androidcore.grid.StandardGridView
import app.layout.card.EventLayout as EventChannelThumbStyle
import app.article.ArticleItem
import app.article.model.ArticleAuthorDetails
import app.article.model.ArticleDetails
import app.article.ui.ContentConverter
import app.cache.channel.CellBindingLambda
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.channels.ConversationItem
import zb.ContextScopes
import app.conversations.ConversationListViewModel
import app.conversations.ShowArchivedCoroutine
import app.events.DiffConfig
import app.feature.ArticleBookmarkFeature
import app.grid.channel.ChannelThumbStyle
import app.grid.channel.DateLocationItem
import app.grid.channel.ThumbImageCoroutine
import app.groupchat.GroupPropertiesViewModel
import app.i18n.StringKey
import app.index.Dispatcher
import app.info.InfoKey
import app.mentions.KeywordLookupJob
import app.mentions.MentionSearchModel
import app.mentions.ProfileLoadAction
import app.mentions.ProfileSearchViewModel
import app.messenger.comments.CommentItem
import app.profile.ProfileStore
import app.reactions.LatestReactionsViewModel
import app.reactions.ReactionsCollectJob
import com.linkedin.android.spyglass.tokenization.QueryToken as SearchQuery
import app.style.ThemeColorKey
import app.ui.binding.CollapsingNavBaseBinding
import app.ui.binding.ToolbarPageBinding
import app.ui.support.GridBindingAction
import app.util.FlowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.plugin.PluginTab
import ui.plugin.RefreshPluginJob

/**
 * Single-argument callback shared by many call sites: [type] selects which body runs,
 * [value] is the object that body works on.
 */
class DispatchLambda(private val value: Any?, private val type: Int) : (Any?) -> Any? {

    /**
     * The continuation is not stored. Only the mutex is kept, and the code is fixed at 24, so
     * invoking this callback unlocks that mutex.
     */
    constructor(value: kotlinx.coroutines.sync.Mutex, marker: kotlinx.coroutines.CancellableContinuation<Unit>) : this(value, 24)

    /**
     * Each branch casts value and item without checking, so a value or argument of the wrong type
     * throws ClassCastException. Side-effect branches return Unit. The others return a Boolean,
     * String, List or LiveData that the caller uses.
     */
    override operator fun invoke(item: Any?): Any? {
        return when (type) {
            0 -> {
                val wizard = value as OnboardingWizard
                item as Boolean

                val visibleSteps = wizard.visibleSteps
                // Reads the step one index past the current step. If currentStep is not in
                // visibleSteps, indexOf gives -1 and index 0 is read. Example: steps [A, B, C]
                // with current C gives index 3, which is null, so the result is true because no
                // further step exists.
                val findNextVisibleStep = visibleSteps.getOrNull(wizard.visibleSteps.indexOf(wizard.currentStep) + 1)

                findNextVisibleStep == null
            }

            1 -> {
                value as StandardGridView

                item as DiffConfig
                // The creator builds cells through GridBindingAction with code 1. Item identity
                // and content equality use Dispatcher codes 4 and 5, which are the same pair
                // pattern as code 4 with its own codes.
                item.creator = GridBindingAction(value, 1)

                item.payloadProvider = Ic.w_2(CellBindingLambda(6), 9)
                item.itemsTheSame = Dispatcher(4)
                item.contentsTheSame = Dispatcher(5)
                Unit
            }

            2 -> {
                value as MasterDetailFragment

                item as ArticleCell?
                item?.also { cell ->
                    val args = mapOf("inMasterDetailView" to true).let {
                        // The inMasterDetailView flag is turned into variables and paired with the
                        // cell's share data under navDestinationVariables. Navigation happens only
                        // when the cell is non-null and detailRef still holds a NavHostFragment;
                        // otherwise the branch does nothing.
                        Bundle().apply {
                            putParcelable(
                                "navDestinationVariables",
                                NavDestinationVariables(cell.shareData, ContextScopes.toVariables(it))
                            )
                        }
                    }

                    (value.detailRef?.get() as androidx.navigation.fragment.NavHostFragment?)
                        ?.navController
                        ?.navigate(R.id.articleDetailsFragment, args, null)
                }
                Unit
            }

            3 -> {
                val feature = value as ArticleBookmarkFeature
                val store = item as ProfileStore?
                feature.article?.let {
                    // Gives null when the feature has no article. Otherwise the result is true
                    // only if the store is present and has a bookmark for the article id as a
                    // string, so a null store gives false.
                    store?.getBookmark(it.id.toString()) != null
                }
            }

            4 -> {
                value as MediaViewerFragment

                item as DiffConfig
                // Uses the same wiring as code 1, but with GridBindingAction code 2 and Dispatcher
                // codes 6 and 7 for the media viewer grid.
                item.creator = GridBindingAction(value, 2)

                item.payloadProvider = Ic.w_2(CellBindingLambda(11), 9)
                item.itemsTheSame = Dispatcher(6)
                item.contentsTheSame = Dispatcher(7)
                Unit
            }

            5 -> {
                val _searchText = value as MentionSearchModel
                val query: SearchQuery? = item as SearchQuery?

                _searchText.searchJob.cancel(null)
                // The previous job is cancelled before it is replaced, so an older search stops
                // emitting once a new query arrives. The fresh Job is added to the LiveData
                // context so that the next call can cancel this search.
                _searchText.searchJob = Job()

                // Run the new search on the IO dispatcher
                liveData<Any?>(
                    _searchText.coroutineScope.coroutineContext + Dispatchers.IO + _searchText.searchJob
                ) {
                    // Each value the lookup hands to the lambda is emitted, so the LiveData
                    // updates once per result for the query, which may be null.
                    KeywordLookupJob(_searchText, query).invoke { emit(it) }
                }
            }

            6 -> {
                (value as ProfileSearchViewModel).run {
                    val searchText = item as String?

                    searchJob.cancel(null)
                    // Uses the same cancel-then-replace pattern as code 5, keyed on a nullable
                    // search string, with the work on the IO dispatcher.
                    searchJob = Job()
                    liveData(
                        coroutineScope.coroutineContext + Dispatchers.IO + searchJob
                    ) {
                        // The loader receives the LiveData scope itself and emits into it
                        // directly.
                        ProfileLoadAction(this@run, searchText)(this)
                    }
                }
            }

            7 -> {
                value as ArticleItem
                // True only when the set is non-null and holds the article id as a string.
                // Matching uses equality, so id 42 matches an entry "42" but not an Int 42.
                val articleIdsBeingCalculated1 = item as Set<*>?
                value.article.id.toString().let { id ->
                    articleIdsBeingCalculated1 != null && articleIdsBeingCalculated1.any {
                        it == id
                    }
                }
            }

            8 -> {
                value as MessengerFragment

                // Mirrors code 2 for a conversation. A null item skips navigation, and the target
                // is the conversationDetail destination.
                item as ConversationItem?
                item?.let { conversationItem ->

                    val args = mapOf("inMasterDetailView" to true).let {
                        Bundle().apply {
                            putParcelable(
                                "navDestinationVariables",
                                NavDestinationVariables(
                                    conversationItem.shareData,
                                    ContextScopes.toVariables(it)
                                )
                            )
                        }
                    }

                    // The detail reference is used directly as the navigation host, with no cast.
                    value.detailRef?.get()
                        ?.navController
                        ?.navigate(R.id.conversationDetail, args, null)
                }
                Unit
            }

            9 -> {
                value as ConversationListViewModel

                item as View

                // The coroutine runs in viewModelScope on the main dispatcher, so it is cancelled
                // with the view model and can touch the clicked view.
                value.viewModelScope.launch(
                    value.viewModelScope.coroutineContext.plus(
                        Dispatchers.Main
                    )
                ) {
                    ShowArchivedCoroutine(value, item).run()
                }
                Unit
            }

            10 -> {
                value as androidx.compose.ui.focus.FocusRequester // s0.m_2: ConversationFragment.renderInputOverlay takes it as its FocusRequester

                // The Boolean is only cast; focus is requested whatever its value.
                item as Boolean

                value.requestFocus() // guess: R8's static b is requestFocus with its default direction
                Unit
            }

            11 -> {
                value as androidx.compose.ui.focus.FocusManager

                // As with code 10, the Boolean is ignored after the cast.
                item as Boolean

                value.clearFocus() // guess: the owner's clearFocus(force = false, refresh = true, clearOwner = true, FocusDirection.Exit = 8), FocusManager.clearFocus()'s defaults
                Unit
            }

            // Empties the search field. The second argument, false, sets the text without
            // submitting it as a query.
            12 -> {
                (value as ToolbarPageBinding).searchView.setQuery("", false)
                Unit
            }

            13 -> {
                value as GroupPropertiesViewModel

                item as View

                FlowUtils.update(value.mutableNavBarConfig, value.formState) // the nav bar back to its form state
                // The back stack is popped only after the nav bar config has been reset above.
                M6.a_2.l(item).popBackStack()
                Unit
            }

            14 -> {
                item as List<Profile>
                (value as Profile).run {
                    // True when any profile in the list has the captured profile's uid. An empty
                    // list gives false.
                    item.find { it.uid == uid } != null
                }
            }

            15 -> {
                item as String

                (value as NewGroupConversationPropertiesFragment).viewModel
                    .run {
                        // Pushes the typed name into the view model's group name state. Code 20
                        // does the same for the edit screen.
                        groupNameState.l(item)
                    }
                Unit
            }

            16 -> {
                value as ChannelThumbStyle

                item as List<*>

                liveData(Dispatchers.IO) {
                    // The list is cast to ArticleAuthorDetails without checking. The coroutine
                    // emits into the LiveData scope on the IO dispatcher.
                    ThumbImageCoroutine(value, item as List<ArticleAuthorDetails>).path(this)
                }
            }

            17 -> {
                value as DateLocationItem

                item as ArticleDetails?

                val enabled: Boolean = (value.thumbStyle() as EventChannelThumbStyle).shouldUseArticleImage()
                val channelContext = value.channelContext

                (if (enabled) item?.article?.mediaItemForCell?.url else null)
                    ?: channelContext.channel.getInfoProperty(InfoKey.DEFAULT_IMAGE)
                        ?.getValue(String::class.java, true)
                    ?: channelContext.channel.getInfoProperty(InfoKey.THUMB_IMAGE)
                        ?.getValue(String::class.java, true)
                    ?: (value.thumbStyle() as EventChannelThumbStyle).getStringValue(ThemeColorKey.BACKGROUND_IMAGE)
            }

            18 -> {
                value as ChannelContext

                item as List<ArticleAuthorDetails>

                // Converts each details entry with the channel context, keeping the list's size
                // and order.
                item.map {
                    ContentConverter.createItemFromArticle(it, value)
                }
            }

            20 -> {
                item as String
                (value as EditGroupConversationNameImageFragment).viewModel
                    .run {
                        groupNameState.l(item)
                    }
                Unit
            }

            22 -> {

                (value as CommentItem).context9.let { context ->
                    when (item as Int) {
                        // The Int is a reply count. 0 gives the replies button label and 1 gives
                        // the one-reply text. Any other count replaces "%d" in the plural text, so
                        // 5 produces the text with "5" in place of "%d".
                        0 -> context.translations().getString(StringKey.COMMENTS_REPLIES_BUTTON)
                        1 -> context.translations().getString(StringKey.COMMENTS_MORE_ONE_REPLY)
                        else -> context.translations().getString(StringKey.COMMENTS_MORE_X_REPLIES).replace(
                            "%d",
                            item.toString()
                        )
                    }
                }
            }

            24 -> {
                value as kotlinx.coroutines.sync.Mutex
                // The Throwable is only cast and is not inspected; the mutex is unlocked with no
                // owner whatever the cause.
                item as Throwable?
                value.unlock(null)
                Unit
            }

            25 -> {
                value as CollapsingNavBaseBinding
                item as PluginWebView?

                value.bottomLayout.addView(item)

                // The web view is added first, so it has layout params that can then be set to
                // fill the bottom layout.
                item!!.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }

                // Lets the web view take focus from touch, for example to receive typed input.
                item.isFocusableInTouchMode = true
                Unit
            }

            26 -> {
                value as PluginFragment

                // The nullable Boolean goes straight to setRefresh, and only if the holder
                // currently yields a PluginWebView.
                item as Boolean?

                value.viewModel.run {
                    (getHolder().d() as PluginWebView?)?.setRefresh(item)
                }
                Unit
            }

            27 -> {
                value as PluginTab
                item as View

                FlowUtils.update(value.singleEvents, true) // the tab's events, which PluginFragment hands to the web view (kind 26)

                // The refresh flow is collected on the IO dispatcher within viewModelScope, after
                // the event flag above is set.
                value.viewModelScope.launch(
                    value.viewModelScope.coroutineContext.plus(
                        Dispatchers.IO
                    )
                ) {
                    RefreshPluginJob(value).collect()
                }
                Unit
            }

            28 -> {
                value as LatestReactionsViewModel

                item as List<*>

                liveData {
                    // The list is cast to LatestCommentDetails without checking. The job emits
                    // into this LiveData, which uses the default context rather than IO.
                    ReactionsCollectJob(value, item as List<app.article.model.LatestCommentDetails>).run(this)
                }
            }

            else -> {
                (value as EditPostViewModel).run {
                    (item as ReporterLocalDraft).let { changedDraft ->
                        changedDraft != localDraft
                                && changedDraft.sources.isNotEmpty()
                                && (changedDraft.content?.let { !it.isBlank() }
                            ?: false || changedDraft.media.isNotEmpty())
                    }
                }
            }
        }
    }
}
