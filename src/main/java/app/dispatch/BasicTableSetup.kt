/*
 * Sets up a basic table fragment as a suspending block run with a coroutine scope. It reads three
 * required values from the fragment's arguments and application components. If the fragment is
 * still added, it builds the table view model through NavViewModelFactory and binds it. It then
 * attaches inset listeners, and once the view lifecycle is started it loads the table and
 * invalidates the binding on every change.
 */
package app.dispatch

import android.util.Log
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.withStarted
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.BasicTableParcelable
import app.core2.components
import app.ui.binding.ProgressTableBinding
import app.detail.SwitchingInsetsHandler as InsetsListener
import kotlinx.coroutines.CoroutineScope
import app.editgroup.NavViewModelFactory

class BasicTableSetup(
  private val fragment: BasicTableFragment, private val binding: ProgressTableBinding
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    // Each checkNotNull throws IllegalStateException if the argument, context or sender is absent,
    // so nothing is attached.
    val navDestinationVariables = checkNotNull(
      fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val sender = checkNotNull(
      fragment.context?.applicationContext?.let { it.components.uiEventSender.awaitComponents() })
    val parcelable = checkNotNull(
      fragment.arguments?.getParcelable<BasicTableParcelable>("BASIC_TABLE_PARCELABLE"))
    // The sender lookup can suspend, so the fragment may have been detached meanwhile; in that
    // case no setup happens.
    if (fragment.isAdded) {
      val viewModelFactory = NavViewModelFactory(navDestinationVariables, sender, parcelable)
      fragment.viewModel = ViewModelProvider(fragment, viewModelFactory).get<TableViewModel>(
        TableViewModel::class.java)
      binding.model = fragment.viewModel
      val appBarLayout = binding.toolbarLayout.appBarLayout
      ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, InsetsListener(4))
      ViewCompat.setOnApplyWindowInsetsListener(binding.tableView, InsetsListener(5))

      try {
        fragment.viewLifecycleOwner.lifecycle.withStarted {
          fragment.viewModel.load()
          fragment.viewModel.table?.changes?.observe(fragment.viewLifecycleOwner) {
            binding.invalidateAll()
          }
        }
      } catch (e: Throwable) {
        // Anything thrown inside withStarted is logged and not rethrown, including cancellation
        // when the lifecycle is destroyed.
        Log.e("BasicTableFragment", "Error withStarted", e)
      }
    }
  }
}
