package com.renmetix.androidcore.content.obvavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import bindings.PeopleFinderBinding
import collections.EmptyCollections
import com.renmetix.androidcore.R
import coroutines.CoroutineBuilders
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProviders
import people.PeopleFinderSetup
import app.obvavex.ObvaVexViewModel as PeopleListViewModel
import app.obvavex.ObvaVexCallbacks
import java.lang.ref.WeakReference

/**
 * The fragment of UI used to find people.
 */
class ObvaVexFragment : Fragment() {
    /** The view model that owns this view. */
    lateinit var viewModel: PeopleListViewModel

    var searchQuery: String? = null

    /** A weak reference to the search view. */
    var searchRef: WeakReference<SearchView>? = null

    var searchBarRef: WeakReference<*>? = null

    /** searchRef under the name the view setup stores it by (setupViewCoroutine). */
    var searchViewRef: WeakReference<SearchView>?
        get() = searchRef
        set(value) {
            searchRef = value
        }

    /** The fast scroller's label for the list position: the upper-cased first letter of its section name (ObvaVexCallbacks kind 0). */
    fun itemIndicatorAt(position: Int): Any? = ObvaVexCallbacks(this, 0).invoke(position)

    @JvmField var sectionNames: List<Any?> = EmptyCollections.EMPTY_LIST

    /** The tablet layout's nested nav host (profile details), held weakly; ObvaVexCallbacks navigates in it. */
    @JvmField var navHostReference: WeakReference<NavHostFragment>? = null

    /** navHostReference under the name the view setup stores it by (observeViewModelCoroutine). */
    var navHostFragment: WeakReference<NavHostFragment>?
        get() = navHostReference
        set(value) {
            navHostReference = value
        }

    override fun onResume() {
        super.onResume()
        // Drops focus from the search view, if it is still alive, so the keyboard does not stay
        // attached.
        this.searchRef?.get()?.clearFocus()
    }

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) {
            this.viewModel.deactivate()
        }
        // Focus is cleared after deactivating, whether or not a view model was ever assigned.
        this.searchRef?.get()?.clearFocus()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        val binding = BindingInflater.inflate(
            inflater,
            R.layout.fragment_people_finder,
            group,
            false
        ) as PeopleFinderBinding
        binding.lifecycleOwner = viewLifecycleOwner

        CoroutineBuilders.launch(
            ScopeProviders.lifecycleScope(this),
            null,
            null,
            PeopleFinderSetup(this, binding, null),
            3
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared before release so nothing in this fragment keeps the old
        // views reachable.
        this.searchRef?.clear()
        this.searchBarRef?.clear()
        // Guarded because release has nothing to act on when setup never assigned the view model.
        if (::viewModel.isInitialized) {
            this.viewModel.release()
        }
    }
}
