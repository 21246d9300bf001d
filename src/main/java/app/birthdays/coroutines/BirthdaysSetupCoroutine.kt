/*
 * Prepares the birthdays screen. It reads the navigation destination from the fragment arguments,
 * waits for the session components, and installs window-insets listeners on the app bar, search
 * view and list. It then builds the view model and hands control to BirthdaysObserveCoroutine.
 */
package app.birthdays.coroutines

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.core2.getComponents
import app.index.DestinationFactory
import app.detail.SwitchingInsetsHandler as InsetsListenerFactory
import app.ui.binding.ImageItemBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.obvavex.birthdays.BirthdaysFragment
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

class BirthdaysSetupCoroutine(
    private val fragment: BirthdaysFragment,
    private val binding: ImageItemBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contentSearchView = binding.owner
        // A missing argument, or a missing context or component along the chain on the next line,
        // makes error throw IllegalStateException, so setup stops before any listener is
        // installed.
        val navDestination = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables") ?: error("Required value was null.")
        val root = fragment.context?.applicationContext?.getComponents()?.sessionStore?.awaitComponents() ?: error("Required value was null.")
        ViewCompat.setOnApplyWindowInsetsListener(contentSearchView.headerBar.appBarLayout, InsetsListenerFactory(28))
        ViewCompat.setOnApplyWindowInsetsListener(contentSearchView.searchView, InsetsListenerFactory(29))
        ViewCompat.setOnApplyWindowInsetsListener(contentSearchView.recyclerView, SwitchingComponent(0))
        // The fragment may have been detached during the wait on the line above. In that case no
        // view model is assigned and no observers are started.
        if (fragment.isAdded) {
            val factory = DestinationFactory(navDestination, root, 10)
            // ViewModelProvider returns the TitledPageComponent already held in the fragment's
            // store, so the factory only runs when none exists yet.
            val viewModel = ViewModelProvider(
                fragment.viewModelStore,
                factory,
                fragment.defaultViewModelCreationExtras
            )[TitledPageComponent::class.java]
            fragment.viewModel = viewModel
            // The view model is bound before observers start, so callbacks see bound data.
            binding.setItem(viewModel)
            // whenStarted suspends until the lifecycle reaches STARTED before running the observe
            // step.
            fragment.whenStarted(BirthdaysObserveCoroutine(fragment, binding))
        }
    }
}
