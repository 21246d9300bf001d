/*
 * Wires a magazine fragment to its view model. It reads the required navigation arguments and
 * waits for the root node from the app components. If the fragment is ready, it builds the view
 * model through DestinationFactory and sets it on both the fragment and the binding. It then
 * installs inset listeners on the app bar, grid and fab, and starts collecting state.
 */
package app.magazine.paging

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted as r
import app.core2.getComponents
import app.channels.RootNode
import app.index.DestinationFactory
import app.detail.SwitchingInsetsHandler as AppBarInsetsListener
import app.ui.binding.GridScreenBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.magazine.MagazineFragment

public suspend fun setup(fragment: MagazineFragment, binding: GridScreenBinding) {
        // Throws IllegalStateException when the arguments or this parcelable are missing.
        val navDestinationVariables: NavDestinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
        val context: Context? = fragment.context
        var onCreate: RootNode?
        val appContext = context?.applicationContext
        if (appContext != null) {
            onCreate = appContext.getComponents().uiEventSender.awaitComponents()
        } else {
            onCreate = null
        }
        // A fragment with no context ends up here and throws, rather than skipping setup.
        checkNotNull(onCreate) { "Could not get root context" }
        if (fragment.isReady()) {
            val visitor = DestinationFactory(navDestinationVariables, onCreate, 2)
            val viewModelProvider = ViewModelProvider(fragment.viewModelStore, visitor, fragment.defaultViewModelCreationExtras)

            val viewModel = viewModelProvider.get(MagazineViewModel::class)
            fragment.viewModel = viewModel
            binding.viewModel = viewModel

            ViewCompat.setOnApplyWindowInsetsListener(
                binding.navBar.appBarLayout, AppBarInsetsListener(11))

            ViewCompat.setOnApplyWindowInsetsListener(
                binding.gridView, InsetsPaddingListener(fragment, 0))

            ViewCompat.setOnApplyWindowInsetsListener(
                binding.fab, InsetsPaddingListener(fragment, 1))

            // whenStarted runs collectState once the lifecycle reaches STARTED and suspends it
            // while the lifecycle is below that state.
            fragment.r { fragment.collectState(binding) }
        }
    }
