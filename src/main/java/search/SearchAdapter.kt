package search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.channels.SearchEngineNode
import app.search3.PagedGridFragment
import com.renmetix.androidcore.android.NavDestinationVariables

/**
 * The search screen's result pages (SearchFragment's pager): one page per search engine node of the view model,
 * each the paged result grid (PagedGridFragment) opened on that node, as the app opens any screen on a context
 * (its share data in the "navDestinationVariables" argument; NavViewModelFactory's search kind resolves it back to
 * the engine node). Pages live in the fragment's child fragment manager and follow its view's lifecycle.
 */
class SearchAdapter(
    fragment: Fragment,
    private val engines: List<SearchEngineNode>,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = engines.size

    override fun createFragment(position: Int): Fragment = PagedGridFragment().apply {
        arguments = Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(engines[position].shareData, null))
        }
    }
}
