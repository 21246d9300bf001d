// What the people finder's observer setup (observeViewModelCoroutine) calls, under the names it uses.
package app.obvavex

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentObvaVexV2Binding
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment

/** The section names the list is indexed by (the view model's sortState, ProfileSearchLoader's name query). */
typealias SortType = List<String>

/** New section names: kept on the fragment for the fast scroller's labels (ObvaVexCallbacks kind 1). */
internal fun ObvaVexFragment.onSortChanged(sections: SortType) {
    ObvaVexCallbacks(this, 1).invoke(sections)
}

/** The tablet's selected profile: opened in the nested nav host (ObvaVexCallbacks' profile branch, kind 2). */
internal fun ObvaVexFragment.selectedProfileObserver(): Observer<Any?> =
    Observer { profile -> ObvaVexCallbacks(this, 2).invoke(profile) }

/**
 * The search query (the view model's listState): a query other than the one shown brings the list back
 * to its top, and the fragment keeps it. GUESS: as the personal-conversation screen observes its
 * listState (SwitchLambda 19), the people finder's sibling screen.
 */
internal fun listStateObserver(fragment: ObvaVexFragment, binding: FragmentObvaVexV2Binding): Observer<Any?> =
    Observer { value ->
        val query = value as String? ?: return@Observer
        val current = fragment.searchQuery
        if (current != null && current != query) {
            binding.contentBinding.profilesGrid.scrollToPosition(0)
        }
        fragment.searchQuery = query
    }

/**
 * The list's scroll callback. GUESS: nothing in the tree says what it does (the personal-conversation
 * screen adds a fragment-bound scroll listener the same way, ConversationScrollListener, which exists
 * nowhere); dragging the list takes the focus from the search view, so the keyboard goes away, as the
 * fragment clears it when paused or resumed.
 */
internal fun profilesGridCallback(fragment: ObvaVexFragment): RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                fragment.searchRef?.get()?.clearFocus()
            }
        }
    }

/** Adds the list's scroll callback (RecyclerView.addOnScrollListener). */
internal fun RecyclerView.setCallback(callback: RecyclerView.OnScrollListener) {
    addOnScrollListener(callback)
}
