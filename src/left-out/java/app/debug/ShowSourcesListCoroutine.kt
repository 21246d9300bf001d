/*
 * Builds the debug sources list screen. It reads the navigation arguments and waits for the app's
 * components. It resolves the node those arguments refer to, and it fails if there is none. It
 * builds the fragment's DebugViewModel and creates a SourceStateHolder on the IO dispatcher. It
 * then sets the Compose content from the holder and the optional channel.
 */
package app.debug

import androidx.lifecycle.ViewModelProvider

import androidx.compose.ui.platform.ComposeView
import app.channels.ChannelContext
import app.core2.getComponents
import app.index.DestinationFactory
import app.registry.getContext
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.appdebug.AppDebugSourcesListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModelStore as ModelStore
import providers.FragmentValueProvider
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras

suspend fun showSourcesList(
    fragment: AppDebugSourcesListFragment,
    view: ComposeView,
) {
    val args = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: error("Required value was null.")

    val component = fragment.k()?.applicationContext?.getComponents()
    val executor = component?.uiEventSender?.awaitComponents()
        ?: error("Required value was null.")
    // getContext is called twice: once on the arguments, then with the executor. A null node ends
    // the call with an exception.
    val node = args.getContext().getContext(executor)
        ?: error("Required value was null.")

    // The channel is null when the node is not a ChannelContext, and it is passed on as null to
    // both the holder and the screen.
    val channel = node as? ChannelContext

    if (!fragment.r()) return

    val ownerLazy = lazy(FragmentValueProvider(14, fragment))
    val storeProducer: () -> Any? = ViewModelPartProvider(ownerLazy, 3)
    val modelClass = DebugViewModel::class
    val extrasProducer: () -> Any? = ViewModelPartProvider(ownerLazy, 4)
    // The view model must be set before SourceStateHolder is built, because the holder receives
    // the fragment.
    fragment.viewModel = ViewModelProvider(storeProducer() as ModelStore, DestinationFactory(args, executor, 20), extrasProducer() as ModelExtras)[modelClass]

    // Runs off the main thread.
    val sourceLoader = withContext(Dispatchers.IO) {
        // Only the construction of the holder runs on IO; setContent below runs back on the
        // caller's dispatcher.
        SourceStateHolder(fragment, channel)
    }

        view.setContent {
            AppDebugSourcesListScreen(fragment, sourceLoader, channel)
        }
}
