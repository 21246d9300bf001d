/*
 * Prepares a master-detail fragment that uses BaseFragmentBinding. It reads the destination
 * variables and suspends until the app components are ready. If the fragment is still added, it
 * gets the ArticleListController, binds it as the item and installs inset listeners. Unlike
 * bindMasterDetail, the grid uses padding mode 0 and the FAB uses margin mode 1. The work done
 * after start is handed to MasterDetailCollector.
 */
package app.articles

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import app.core2.getComponents
import app.index.DestinationFactory
import app.detail.SwitchingInsetsHandler as MessagingInsetsListener
import app.ui.binding.BaseFragmentBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment

internal suspend fun MasterDetailFragment.setupMasterDetail(
    binding: BaseFragmentBinding,
) {
    val variables = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val components = checkNotNull(context?.applicationContext?.getComponents()?.uiEventSender?.awaitComponents())
    if (isAdded) {
        val destinationFactory = DestinationFactory(variables, components, 3)
        val viewModel = ViewModelProvider(viewModelStore, destinationFactory, defaultViewModelCreationExtras)[ArticleListController::class]
        // Set before the listeners are attached, because MasterDetailInsetsListener reads
        // fragment.viewModel on each inset pass.
        this.viewModel = viewModel
        val innerBinding = binding.innerBinding
        binding.item = viewModel
        ViewCompat.setOnApplyWindowInsetsListener(
            innerBinding.navBar.headerView,
            MessagingInsetsListener(12)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            innerBinding.gridView,
            MasterDetailInsetsListener(this, 0)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            innerBinding.fab,
            MasterDetailInsetsListener(this, 1)
        )
        // whenStarted runs MasterDetailCollector only once the lifecycle reaches STARTED, and this
        // function stays suspended until that block completes.
        whenStarted(MasterDetailCollector(this, binding))
    }
}
