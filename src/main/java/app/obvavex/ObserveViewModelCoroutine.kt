/*
 * Starts the view model's load, then wires the grid callback and lifecycle-bound observers for
 * sort and list state, and on tablets for selected-profile state.
 */
package app.obvavex

import com.renmetix.androidcore.R
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.FragmentObvaVexV2Binding
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment
import java.lang.ref.WeakReference

internal suspend fun ObvaVexFragment.observeViewModelCoroutine(binding: FragmentObvaVexV2Binding) {
    viewModel.load()
    binding.contentBinding.profilesGrid.setCallback(profilesGridCallback(this))
    // Each observer is bound to viewLifecycleOwner, so it is removed when the fragment's view is
    // destroyed.
    viewModel.sortState.observe(viewLifecycleOwner, Observer { sortType: SortType ->
        onSortChanged(sortType)
    })
    viewModel.listState.observe(viewLifecycleOwner, listStateObserver(this, binding))
    if (viewModel.isTablet) {
        // retrieve(ish) nav host
        val fragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        this.navHostFragment = WeakReference(fragment)

        // set fragment change observer
        viewModel.selectedProfileState.observe(viewLifecycleOwner, selectedProfileObserver())
    }
}
