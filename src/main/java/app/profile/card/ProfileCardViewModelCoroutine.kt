package app.profile.card

import androidx.lifecycle.ViewModelProvider

import app.core2.getComponents
import app.index.DestinationFactory
import app.ui.binding.CardItemBinding2
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.obvavex.profile.card.ProfileCardFragment

/**
 * Binds a ProfileCardArgs view model to the card layout; throws when the fragment has no
 * destination arguments or no application context.
 */
suspend fun ProfileCardFragment.profileCardViewModelCoroutine(viewBinding: CardItemBinding2) {
    // Get navDestinationVariables from the fragment arguments
    val navDestinationVariables =
            arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
                    ?: error("Required value was null.")
    val rootContext =
            context?.applicationContext?.getComponents()?.uiEvents?.awaitComponents()
                    ?: error("Could not get root context")

    // Create the view model with a factory for the destination variables
    // and the root context, then bind it to the layout.
    if (isAdded) {
        val profileCardViewModel = ViewModelProvider(viewModelStore, DestinationFactory(navDestinationVariables, rootContext, 11), defaultViewModelCreationExtras)[ProfileCardArgs::class]
        viewBinding.setViewModel(profileCardViewModel)
    }
}
