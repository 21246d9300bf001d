package filter

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.core2.components
import app.index.DestinationFactory
import app.search.SearchViewModel
import app.ui.binding.TableSectionsBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.search.filter.FiltersFragment
import views.ViewCompatTags

/**
 * The filter list's setup, as FiltersFragment runs it once its view exists: waits for the app's
 * components, makes the fragment's search view model (DestinationFactory kind 16, from the
 * destination's context and params) and binds it, the sections coming from its FilterMenu. Done as
 * the custom engine filter does it (FilterFragmentInitializer).
 */
suspend fun FiltersSetupSuspend(fragment: FiltersFragment, binding: TableSectionsBinding) {
    val destinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    // Suspends until the components are available; throws when there is no context.
    val rootNode = checkNotNull(fragment.context?.applicationContext?.components?.uiEventSender?.awaitComponents())
    // The fragment may have been removed while waiting.
    if (fragment.isAdded) {
        val viewModel = fragment.viewModels<SearchViewModel> {
            DestinationFactory(destinationVariables, rootNode, 16)
        }.value
        binding.setViewModel(viewModel)
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, ViewCompatTags::applyAppBarInsets)
        ViewCompat.setOnApplyWindowInsetsListener(binding.table, ViewCompatTags::applyTableInsets)
    }
}
