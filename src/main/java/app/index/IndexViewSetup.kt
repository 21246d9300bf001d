/*
 * Attaches an IndexFragment to its view model. It reads the navigation arguments and waits for the
 * root components. Then, if the fragment is still added, it builds IndexViewModel through a
 * DestinationFactory, binds it, installs the window-inset listeners, and calls foldPersistenceKey
 * once the fragment has started.
 */
package app.index

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.core2.getComponents
import app.birthdays.coroutines.SwitchingComponent
import app.messaging.ConsumerAdapter
import app.ui.binding.FragmentGridBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.index.IndexFragment
import androidx.lifecycle.whenStarted as r

class IndexViewSetup(private val view: IndexFragment, private val binding: FragmentGridBinding) {
    suspend fun run() {
        // A missing "navDestinationVariables" argument throws here, before any waiting happens.
        val destVariables = checkNotNull(view.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))

        val components = view.context?.applicationContext?.getComponents()?.uiEventSender?.awaitComponents()

        val rootContext = components ?: throw IllegalStateException("Could not get root context")

        // awaitComponents suspends, so the fragment may have been detached meanwhile, and in that
        // case the whole setup is skipped.
        if (view.isAdded) {
            val destinationFactory = DestinationFactory(
                destVariables,
                rootContext, 0
            )
            val controller = ViewModelProvider(
                view.viewModelStore,
                destinationFactory,
                view.defaultViewModelCreationExtras
            )
            // The provider returns any instance already held in this view model store, so running
            // this again reuses the same view model.
            val indexViewModel = controller[IndexViewModel::class]

            view.viewModel = indexViewModel
            binding.setUiState(indexViewModel)

            ViewCompat.setOnApplyWindowInsetsListener(binding.appBar.appBarLayout, SwitchingComponent(12))
            ViewCompat.setOnApplyWindowInsetsListener(binding.gridView, ConsumerAdapter(view, 13))

            // whenStarted suspends until the lifecycle is at least STARTED and then runs the
            // block.
            view.r {
                view.foldPersistenceKey(indexViewModel)
            }
        }
    }
}
