/*
 * Binds a master-detail fragment's layout to an ArticleListController once its navigation
 * arguments and app components are available. It reads the destination variables from the
 * arguments and suspends until the components are ready. If the fragment is still added, it gets
 * the view model through a DestinationFactory, stores it on the fragment and in the binding, and
 * installs inset listeners on the header, grid and FAB. Once the lifecycle is started it loads the
 * view model and registers observers, and split layouts also track the detail NavHostFragment.
 */
package app.articles

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.NavHostFragment
import app.actions2.DispatchLambda
import app.cache.channel.CellBindingLambda
import app.cache.channel.SwitchLambda
import app.core2.getComponents
import app.index.DestinationFactory
import app.index.FunctionObserver
import app.detail.SwitchingInsetsHandler as MessagingInsetsListener
import app.ui.binding.CellBaseBinding
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment
import java.lang.ref.WeakReference

internal suspend fun MasterDetailFragment.bindMasterDetail(
    binding: CellBaseBinding,
) {
    // checkNotNull throws IllegalStateException when the fragment has no arguments or this
    // parcelable is absent.
    val variables = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val components = checkNotNull(context?.applicationContext?.getComponents()?.uiEventSender?.awaitComponents())
    // awaitComponents suspends, so the fragment may have been detached in the meantime, and this
    // check then skips all binding.
    if (isAdded) {
        val destinationFactory = DestinationFactory(variables, components, 3)
        // Keyed on the fragment's viewModelStore, the provider returns the existing controller
        // after recreation, so the factory builds it only the first time.
        val viewModel = ViewModelProvider(viewModelStore, destinationFactory, defaultViewModelCreationExtras)[ArticleListController::class]
        // Assigned before the inset listeners are installed, because MasterDetailInsetsListener
        // reads fragment.viewModel whenever insets are applied.
        this.viewModel = viewModel
        val headerBinding = binding.headerView
        binding.viewModel = viewModel
        ViewCompat.setOnApplyWindowInsetsListener(
            headerBinding.navBar.headerView,
            MessagingInsetsListener(13)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            headerBinding.gridView,
            MasterDetailInsetsListener(this, 2)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            headerBinding.fab,
            MasterDetailInsetsListener(this, 3)
        )
        // whenStarted runs the block only while the lifecycle is at least STARTED, so loading and
        // observer registration wait for the fragment to start.
        whenStarted {
            try {
                this@bindMasterDetail.viewModel.load()
                this@bindMasterDetail.viewModel.stateData.observe(viewLifecycleOwner, FunctionObserver(SwitchLambda(8, this@bindMasterDetail, binding), 3))
                this@bindMasterDetail.viewModel.countData.observe(viewLifecycleOwner, FunctionObserver(CellBindingLambda(4), 3))
                if (this@bindMasterDetail.viewModel.isSplitLayout) {
                    // The cast throws if R.id.articles_detail is missing or is not a
                    // NavHostFragment, and the catch below absorbs that exception.
                    val detailFragment = childFragmentManager.findFragmentById(R.id.articles_detail) as NavHostFragment
                    // Held weakly so that the fragment's field does not keep the child detail
                    // fragment alive.
                    detailRef = WeakReference(detailFragment)
                    this@bindMasterDetail.viewModel.articleListModel.observe(viewLifecycleOwner, FunctionObserver(CellBindingLambda(7), 3))
                    this@bindMasterDetail.viewModel.articleStateRef.observe(viewLifecycleOwner, FunctionObserver(DispatchLambda(this@bindMasterDetail, 2), 3))
                }
            } catch (throwable: Throwable) {
                // Failures while binding are ignored
            }
        }
    }
}
