package filter

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.core2.components
import app.index.DestinationFactory
import app.search.SearchViewModel
import app.ui.binding.SectionTableBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.search.filter.DateFilterFragment
import views.ViewCompatTags

/**
 * The time filter's setup, as DateFilterFragment runs it once its view exists: waits for the app's
 * components, makes the fragment's search view model (DestinationFactory kind 16, from the
 * destination's context and params), keeps it on the fragment (its onStart fills the rows) and binds
 * it. Done as the filter list does it (FiltersSetupSuspend).
 */
suspend fun DateFilterSetupSuspend(fragment: DateFilterFragment, binding: SectionTableBinding) {
    val destinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    // Suspends until the components are available; throws when there is no context.
    val rootNode = checkNotNull(fragment.context?.applicationContext?.components?.uiEventSender?.awaitComponents())
    // The fragment may have been removed while waiting.
    if (fragment.isAdded) {
        val viewModel = fragment.viewModels<SearchViewModel> {
            DestinationFactory(destinationVariables, rootNode, 16)
        }.value
        fragment.viewModel = viewModel
        binding.setViewModel(viewModel)
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, ViewCompatTags::applyAppBarInsets)
        ViewCompat.setOnApplyWindowInsetsListener(binding.table, ViewCompatTags::applyTableInsets)
    }
}
