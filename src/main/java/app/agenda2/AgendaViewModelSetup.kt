/*
 * Creates the agenda screen's view model once the app components are ready, binds it, and then
 * hands off to AgendaPagerSetup. setUp suspends while the components load, so it checks that the
 * fragment is still added before touching its view model store. The pager is built only after the
 * fragment reaches the started state.
 */
package app.agenda2

import androidx.lifecycle.ViewModelProvider

import app.index.DestinationFactory
import app.core2.getComponents
import app.detail.SwitchingInsetsHandler as InsetsListener
import app.ui.binding.BaseAgendaBinding
import com.renmetix.androidcore.content.agenda.AgendaFragment
import com.renmetix.androidcore.android.NavDestinationVariables
import androidx.core.view.ViewCompat
import androidx.lifecycle.whenStarted

class AgendaViewModelSetup(
    private val fragment: AgendaFragment,
    private val binding: BaseAgendaBinding

) {

    suspend fun setUp() {
        val view = binding.masterView

        // checkNotNull throws IllegalStateException when the arguments, or their
        // navDestinationVariables entry, are missing.
        val destinationVariables = checkNotNull(
            fragment.arguments
                ?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        )

        val context = checkNotNull(
            fragment.context?.applicationContext
                ?.getComponents()?.let { rootNode ->
                    val sender = rootNode.componentsLoader

                    sender.awaitComponents()
                }
        )

        if (fragment.isAdded) {

            val creationExtras = fragment.defaultViewModelCreationExtras

            val factory = DestinationFactory(
                destinationVariables,
                context,
                19
            )

            val modelClass = FeedSettings::class
            // The model lives in this fragment's own store, so later lookups return the same
            // FeedSettings for as long as that store exists.
            val viewModel = ViewModelProvider(fragment.viewModelStore, factory, creationExtras)[modelClass]

            fragment.viewModel = viewModel

            binding.setAgenda(viewModel)

            ViewCompat.setOnApplyWindowInsetsListener(view.includedBinding.coordinator, InsetsListener(25))
            ViewCompat.setOnApplyWindowInsetsListener(view.tabLayout, InsetsListener(26))

            fragment.whenStarted {
                AgendaPagerSetup(fragment, binding).setUp()
            }
        }
    }
}
