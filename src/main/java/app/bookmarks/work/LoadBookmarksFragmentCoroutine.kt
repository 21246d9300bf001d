/*
 * Sets up a bookmarks fragment. It reads the navigation variables from the fragment's arguments
 * and waits for the app components. It then builds a view model through a destination factory and
 * controller, and binds that model to both the fragment and the search-results binding. Last, it
 * installs inset handlers on three views and loads bookmarks once the fragment's lifecycle has
 * started.
 */
package app.bookmarks.work

import androidx.core.view.ViewCompat
import app.core.AppController
import app.core2.getComponents
import app.detail.SwitchingInsetsHandler
import app.index.DestinationFactory
import app.ui.binding.SearchResultsBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import androidx.lifecycle.whenStarted as r

class LoadBookmarksFragmentCoroutine(
    private val fragment: BookmarksFragment,
    private val binding: SearchResultsBinding,
) {
    suspend fun run() {
        val arguments = fragment.arguments
        // checkNotNull throws IllegalStateException when the arguments bundle or its
        // navDestinationVariables entry is missing.
        val navDestinationVariables =
            checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
        val context = fragment.context?.applicationContext
        // A null application context and missing components both end in the same
        // IllegalStateException.
        val rootContext = context?.getComponents()?.uiEventSender?.awaitComponents()
            ?: throw IllegalStateException("Could not get root context")
        // If the fragment is not added at this point, run returns without binding a view model or
        // loading bookmarks.
        if (fragment.isAdded) {
            val factory = DestinationFactory(navDestinationVariables, rootContext, 25)
            val controller = AppController(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)
            val modelClass = ThreadItemViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key has the same form as ViewModelProvider's default key for this class name.
            val threadItemViewModel: ThreadItemViewModel = controller.getOrCreateViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
            )
            fragment.viewModel = threadItemViewModel
            binding.viewModel = threadItemViewModel
            val appBarLayout = binding.toolbarLayout.appBarLayout
            ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, SwitchingInsetsHandler(15))
            ViewCompat.setOnApplyWindowInsetsListener(binding.searchView, SwitchingInsetsHandler(16))
            ViewCompat.setOnApplyWindowInsetsListener(binding.rowsView, SwitchingInsetsHandler(17))
            // r is whenStarted, so loadBookmarks runs only while the fragment's lifecycle is at
            // least started and suspends until then.
            fragment.r {
                loadBookmarks(fragment, binding, rootContext)
            }
        }
    }
}
