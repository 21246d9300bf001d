package ma

import androidx.lifecycle.ViewModelProvider
import app.agenda2.AgendaDataLoader
import app.agenda2.FeedSettings
import app.channels.RootNode
import app.index.DestinationFactory
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The agenda list screen's (AgendaItemsListFragment's) view model, factory and background load under
// the names the fragment imports: the list reads the same feed state the agenda screen does
// (FeedSettings: params, channel, style, nav bar, detail events), as ArticleListProvider kind 1 builds
// its nav bar from the same "title"/"collapsibleNavBar" params.

/** The list's view model: the channel's feed settings. */
typealias AgendaItemsListViewModel = FeedSettings

/**
 * The factory the fragment builds its view model with: DestinationFactory's FeedSettings branch
 * (kind 19, as AgendaViewModelSetup asks for it). Guess: the fragment's kind 0 is that branch; its
 * merged factory's numbering exists nowhere else.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ViewModelFactory(variables: NavDestinationVariables, rootNode: RootNode, kind: Int): ViewModelProvider.Factory =
    DestinationFactory(variables, rootNode, 19)

/**
 * The list's background load, launched on IO in the view model's scope: the agenda's load
 * (AgendaDataLoader: notifications when enabled, then the page view event). The continuation is the
 * coroutine builder's unused one.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun AgendaItemsListBackgroundTask(viewModel: FeedSettings, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { AgendaDataLoader(viewModel).load() }
