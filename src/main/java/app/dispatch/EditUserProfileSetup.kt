/*
 * Sets up the profile-edit fragment as a suspending block. It reads the optional title and
 * full-refresh flag and the required navigation variables and UI event sender, then builds
 * ProfileViewModelFactory from them. If the fragment is still added, it creates and binds
 * ProfileEditViewModel and attaches inset listeners to the app bar and sections view. Finally it
 * hands EditUserProfileStarted to whenStarted.
 */
package app.dispatch

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.EditUserProfileFragment
import app.core2.components
import databinding.EditUserProfileBinding
import app.detail.SwitchingInsetsHandler as InsetsListener
import kotlinx.coroutines.CoroutineScope

class EditUserProfileSetup(
  private val fragment: EditUserProfileFragment, private val binding: EditUserProfileBinding
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val title = fragment.arguments?.getString("title")
    // A missing arguments bundle gives null here, which becomes false when the factory is built.
    val initiateFullRefresh =
      fragment.arguments?.getBoolean("initiateFullRefreshIfNeeded", false)
    val navDestinationVariables = checkNotNull(
      fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val sender = checkNotNull(
      fragment.context?.applicationContext?.let { it.components.uiEventSender.awaitComponents() })
    val viewModelArgs = ProfileViewModelFactory(title, initiateFullRefresh ?: false,
      navDestinationVariables, sender, 0)
    // This is checked after the suspending sender lookup, because the fragment may have been
    // removed meanwhile.
    if (fragment.isAdded) {
      fragment.viewModel = ViewModelProvider(fragment, viewModelArgs).get<ProfileEditViewModel>(
        ProfileEditViewModel::class.java)
      binding.viewModel = fragment.viewModel
      val loader = binding.toolbarLayout.appBarLayout
      ViewCompat.setOnApplyWindowInsetsListener(loader, InsetsListener(6))
      val pane = binding.mSectionsView
      ViewCompat.setOnApplyWindowInsetsListener(pane, InsetsListener(7))

      fragment.whenStarted(EditUserProfileStarted(fragment))
    }
  }
}
