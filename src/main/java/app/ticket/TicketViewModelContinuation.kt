/*
 * Reads the fragment's navigation arguments and awaits the app's root context. If the fragment is
 * still added, it obtains a TicketData view model through AppController and binds it into the
 * given ChannelCardBinding.
 */
package app.ticket

import app.core.AppController
import app.core2.components
import app.index.DestinationFactory
import app.ui.binding.ChannelCardBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.ticket.TicketFragment

suspend fun implicitTicketViewModelContinuation(fragment: TicketFragment, viewModelHolder: ChannelCardBinding) {
    // Throws IllegalStateException when the arguments or their navDestinationVariables entry is
    // missing.
    val destinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))

    val rootContext =
        fragment.context?.applicationContext?.components?.uiEventSender?.awaitComponents()
            ?: error("Could not get root context")

    if (fragment.isAdded) {
        val homeViewModel: TicketData =
            AppController(fragment.viewModelStore, DestinationFactory(destinationVariables, rootContext, 18), fragment.defaultViewModelCreationExtras)[TicketData::class]
        viewModelHolder.bindItem(homeViewModel)
    }
}
