/*
 * Waits for the app's components, then builds LatestReactionsViewModel through a
 * DestinationFactory made from the fragment's navigation arguments. It attaches the view model to
 * the fragment and the binding, installs window-inset listeners on the app bar and the grid, and
 * starts collection while the fragment is started.
 */
package app.reactions

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.birthdays.coroutines.SwitchingComponent
import app.core2.getComponents
import app.index.DestinationFactory
import app.lifecycle.collectWhileStarted
import app.messaging.ConsumerAdapter as SettingsViewModel
import app.ui.binding.RefreshableGridBindingBase
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.reactions.LatestReactionsFragment

/**
 * LatestReactionsFragment の ViewModel を生成してバインディングに設定し、
 * インセットのリスナーを登録する。
 * フラグメントが追加されていない場合は何もしない。
 */
class ReactionsSetupJob(
    private val fragment: LatestReactionsFragment,
    private val binding: RefreshableGridBindingBase
) {

    suspend fun run() {
        // A missing argument, context or loaded component throws IllegalStateException instead of
        // returning.
        val variables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: throw IllegalStateException("Required value was null.")
        val componentsLoader = fragment.context?.applicationContext?.let { context ->
            getComponents(context).componentsLoader
        } ?: throw IllegalStateException("Required value was null.")

        val viewModelContext = componentsLoader.awaitComponents()
            ?: throw IllegalStateException("Required value was null.")
        // The await above suspends, so the fragment may have been detached in the meantime. The
        // method stops here before it touches the view model store or the binding.
        if (!fragment.isAdded) return
        val destinationFactory = DestinationFactory(variables, viewModelContext, 14)
        val store = fragment.viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val provider = ViewModelProvider(store, destinationFactory, extras)
        // ViewModelProvider returns the instance already held in this fragment's store if there is
        // one, so the factory runs only on first creation.
        val viewModel = provider.get(LatestReactionsViewModel::class)
        fragment.viewModel = viewModel
        binding.setViewModel(viewModel)
        val layout = binding.header.appBarLayout
        ViewCompat.setOnApplyWindowInsetsListener(layout, SwitchingComponent(12))
        ViewCompat.setOnApplyWindowInsetsListener(binding.grid, SettingsViewModel(fragment, 13))
        val block = LatestReactionsLoader(fragment, null)
        fragment.collectWhileStarted(block)
    }
}
