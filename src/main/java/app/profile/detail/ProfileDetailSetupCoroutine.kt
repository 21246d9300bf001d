package app.profile.detail

import androidx.lifecycle.ViewModelProvider

import androidx.core.view.ViewCompat
import app.birthdays.coroutines.SwitchingComponent
import app.core2.getComponents
import app.index.DestinationFactory
import app.ui.binding.BaseCollapsingHeaderBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.obvavex.profile.detail.ProfileDetailFragment
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the detail view model, binds it, sets up insets and starts loading; throws if arguments
 * or application context are missing.
 */
suspend fun ProfileDetailFragment.profileDetailSetupCoroutine(viewBinding: BaseCollapsingHeaderBinding) {
    // Set up Arguments
    val navDestinationVariables =
            arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
                    ?: error("Required value was null.")
    val rootContext =
            context?.applicationContext?.getComponents()?.uiEvents?.awaitComponents()
                    ?: error("Required value was null.")

    // Stops before any view model is created or bound, so the insets and loading steps never run
    // either.
    if (!isAdded) return

    // Create a view model for the destination and pass it to the layout.
    viewModel = ViewModelProvider(viewModelStore, DestinationFactory(navDestinationVariables, rootContext, 12), defaultViewModelCreationExtras)[ProfileDetailViewModel::class]
    viewBinding.setViewModel(viewModel)

    // Set up window insets handling for the app bar and the main content
    ViewCompat.setOnApplyWindowInsetsListener(viewBinding.appBar, SwitchingComponent(1))
    // The two SwitchingComponent values choose separate inset handling for the app bar and the
    // content.
    // GUESS: the content below the app bar is the binding's table (listView); it has no contentView.
    ViewCompat.setOnApplyWindowInsetsListener(viewBinding.listView, SwitchingComponent(2))

    // Run the loading task bound to the fragment
    whenStarted(ProfileDetailLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
