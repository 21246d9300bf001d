/*
 * Sets up a settings fragment's view model once its navigation arguments and the app components
 * are available, then wires the binding and handles any pending navigation. It throws
 * IllegalStateException if the navDestinationVariables argument or the root components are
 * missing. Everything after the wait is skipped if the fragment was detached in the meantime.
 */
package app.dispatch

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import app.index.DestinationFactory
import app.core2.getComponents
import app.ui.binding.TableBindingBase
import com.google.android.material.appbar.AppBarLayout
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.SettingsFragment

internal suspend fun SettingsFragment.settingsViewModelInit(binding: TableBindingBase) {
    val destVariables =
        checkNotNull(
            arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"),
        )
    val rootNode =
        checkNotNull(
            context?.applicationContext?.getComponents()?.rootLoader?.awaitComponents(),
        )
    if (isAdded) {
        viewModel =
            ViewModelProvider(
                viewModelStore,
                DestinationFactory(destVariables, rootNode, 17),
                defaultViewModelCreationExtras,
            )[SettingsViewModel::class]

        binding.viewModel = viewModel

        val layout: AppBarLayout = binding.collapsingNavbar.appBar
        ViewCompat.setOnApplyWindowInsetsListener(layout, navbarInsetsListener)
        ViewCompat.setOnApplyWindowInsetsListener(binding.tableView, insetsListener)

        // Navigation requests are only handled while the fragment is started.
        whenStarted {
            // The pending destination is cleared before it is handled, so it is acted on only
            // once; this block runs a single time, after the fragment first reaches started.
            viewModel.destination.pending.get()?.also { dest ->
                viewModel.destination.pending.set(null)
                onNavDestinationChanged(dest)
            }
        }
    }
}
