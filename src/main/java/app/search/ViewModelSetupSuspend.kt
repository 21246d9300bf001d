/*
 * Wires a search fragment to its view model once the session components are available. It reads
 * the navigation arguments, awaits the root context, creates the SearchViewModel through a custom
 * owner and factory, and attaches it to both the fragment and the app-bar binding. It then
 * installs the window-inset listeners, copies any preset query into the search view, and binds the
 * results once the fragment is started.
 */
package app.search

import android.util.Log
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.search.SearchFragment
import app.core2.getComponents
import app.ui.binding.AppBarBinding2
import androidx.lifecycle.whenStarted

class ViewModelSetupSuspend(
    private val fragment: SearchFragment,
    private val binding: AppBarBinding2,
) {
    suspend fun invoke() {
        // Each of these two lookups throws IllegalStateException when its value is missing, before
        // any view work is done.
        val navArgs = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables") ?: throw IllegalStateException("Required value was null.")
        val rootContext = fragment.context?.applicationContext?.getComponents()?.sessionStore?.awaitComponents() ?: throw IllegalStateException("Could not get root context")

        // This check runs after the awaited lookup, so a fragment that was detached in the
        // meantime gets no view model.
        if (!fragment.isAdded) {
            return
        }

        // The viewModels delegate is lazy, so the factory runs only at the first read on the next
        // line.
        val searchViewModel: SearchViewModel by fragment.viewModels(
            ownerProducer = { ViewModelSetupSuspendHelpers.owner(fragment) },
            factoryProducer = { SearchViewModelFactory(navArgs, rootContext) },
        )
        fragment.viewModel = searchViewModel
        binding.viewModel = searchViewModel

        val layout = binding.appBar
        ViewCompat.setOnApplyWindowInsetsListener(layout, ViewModelSetupSuspendHelpers.appBarInsets())
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, ViewModelSetupSuspendHelpers.contentInsets())
        ViewCompat.setOnApplyWindowInsetsListener(binding.actionButton, ViewModelSetupSuspendHelpers.actionButtonInsets())
        ViewCompat.setOnApplyWindowInsetsListener(binding.pager, ViewModelSetupSuspendHelpers.pagerInsets())

        try {
            // Set query in search view if preset
            fragment.viewModel.searchQuery.value?.let {
                binding.searchView.setQuery(it as CharSequence, false)
            }

            // whenStarted runs bindResults only while the lifecycle is at least STARTED,
            // suspending until it gets there.
            fragment.whenStarted {
                fragment.bindResults(binding, rootContext)
            }
        } catch (e: Throwable) {
            Log.e("MagazineFragment", "Error", e)
        }
    }
}
