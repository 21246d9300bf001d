package app.channels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core2.AppViewModel
import app.livedata.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What a screen's view model asks of the app around it when it loads (ContextNode.getScreen() and
 * the other names its callers use: getChrome, getController, getFeed).
 *
 * - Every screen tells it on load whether its node hides the tab bar: the node's `active` flag is
 *   the one its parcel carries as `rendererShouldHideTabBar` (ContextParcelable, shareData), set on
 *   screens the navigator pushes instead of selecting a tab. Hence "if (node.active) onActive() else
 *   onInactive()", and a search field with focus (FocusChangeHandler) hides the bar too.
 * - [refresh] runs the app's content refresh (AppViewModel.refreshData, the same refresh the agenda's
 *   and the notification centre's pull-to-refresh start for a tab's screen), and [state] says
 *   whether it is running: the screens of a tab map it (ConversationMapper kind 27) to the flag
 *   their SwipeRefreshLayout shows.
 *
 * One per app view model (AppViewModel.screenLoader), so every node of the app sees the same tab bar and refresh state.
 */
class ScreenLoader(private val appViewModel: AppViewModel) {

    /** Whether the app's content refresh started by [refresh] is running. */
    @JvmField val state: MutableLiveData<Boolean> = MutableLiveData(false)

    /** [state] under the names its readers use (PluginTab: updates, FeedSettings: items, ConversationListViewModel: statusData). */
    @JvmField val updates: MutableLiveData<Boolean> = state
    @JvmField val items: MutableLiveData<Boolean> = state
    @JvmField val statusData: MutableLiveData<Boolean> = state

    /**
     * Whether the showing screen hides the tab bar (onActive/onInactive).
     * GUESS: nothing in the tree observes it yet (the tab host, ContentFragment, never hides its
     * BottomNavigationView); it is kept here for the host to follow.
     */
    @JvmField val tabBarHidden: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The showing screen's node hides the tab bar. */
    fun onActive() {
        tabBarHidden.update(true)
    }

    /** The showing screen's node keeps the tab bar. */
    fun onInactive() {
        tabBarHidden.update(false)
    }

    // onActive/onInactive under the names the callers use for the same two branches.
    fun activate() = onActive()
    fun deactivate() = onInactive()
    fun enable() = onActive()
    fun disable() = onInactive()
    fun showAsPopup() = onActive()
    fun showAsTab() = onInactive()
    /** ConversationListViewModel's branch for a node that hides the tab bar. */
    fun start() = onActive()
    /**
     * FeedSettings' branch for a channel opened without the flag (`refresh()` otherwise).
     * GUESS: the else-branch of the same pattern, so the tab bar stays.
     */
    fun load() = onInactive()

    /**
     * Starts the app's content refresh in the app view model's scope, on the IO dispatcher, with
     * [state] true while it runs; a refresh already running is not started twice. A failed refresh
     * only ends the flag (its callers swallow failures too: PreferenceSaveCoroutine, SetLoadingStateJob).
     */
    fun refresh() {
        synchronized(this) {
            if (running) return
            running = true
        }
        state.update(true)
        appViewModel.viewModelScope.launch(appViewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
            try {
                runCatching { appViewModel.refreshData() }
            } finally {
                synchronized(this@ScreenLoader) { running = false }
                state.update(false)
            }
        }
    }

    private var running = false
}
