/*
 * Wires a TelviVexFragment to its view model. It reads the navigation arguments, waits for the app
 * components, and builds a DestinationFactory-backed ViewModelProvider. It then gives the view
 * model to both fragment and binding, installs inset listeners and collects reactions while the
 * fragment is started. The arguments and components must exist first, because the factory needs
 * both.
 */
package app.telvivex

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.core2.components
import app.lifecycle.collectWhileStarted
import app.index.DestinationFactory
import app.ui.binding.PagedRowsBaseBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.telviVex.TelviVexFragment
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun TelviVexSetup(
    fragment: TelviVexFragment,
    binding: PagedRowsBaseBinding,
) {
    // Throws IllegalStateException if the arguments bundle or the parcelable is missing.
    val args = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val components = checkNotNull(
        fragment.context?.applicationContext?.let { it.components.componentsLoader.awaitComponents() }
    )

    // awaitComponents suspends, so the fragment may have been removed meanwhile; stop before
    // touching its view model store.
    if (!fragment.isAdded) return

    val factory = DestinationFactory(args, components, 24)

    val controller = ViewModelProvider(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)
    val viewModel = controller[TelviVexViewModel::class]
    fragment.viewModel = viewModel

    binding.viewModel = viewModel

    // The app bar container and the rows view each get the same top-and-end inset handling.
    ViewCompat.setOnApplyWindowInsetsListener(binding.appBar.container, SystemBarConsumingListener(top = true, end = true))
    ViewCompat.setOnApplyWindowInsetsListener(binding.rowsView, SystemBarConsumingListener(top = true, end = true))

    fragment.collectWhileStarted(ReactionsLoadAction(fragment))
}

/**
 * The setup as the coroutine block TelviVexFragment launches from onCreateView (CoroutineRunner.launch
 * takes it as the coroutine's Function2; the completion argument is R8's and unused).
 */
fun TelviVexSetup(
    fragment: TelviVexFragment,
    binding: PagedRowsBaseBinding,
    completion: kotlin.coroutines.Continuation<*>?,
): Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> =
    { _: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit> ->
        suspend { TelviVexSetup(fragment, binding) }.startCoroutineUninterceptedOrReturn(continuation)
    }
