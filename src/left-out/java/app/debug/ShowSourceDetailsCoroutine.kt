/*
 * Loads one source for the debug details screen and shows it with Compose. It reads the navigation
 * arguments and waits for the app's components, then takes "sourceId" from the route parameters.
 * It builds a DebugViewModel for the fragment, loads the source on the IO dispatcher, and sets the
 * screen content from the result.
 */
package app.debug

import androidx.lifecycle.ViewModelProvider

import androidx.compose.ui.platform.ComposeView
import app.core2.getComponents
import app.index.DestinationFactory
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.appdebug.AppDebugSourceDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModelStore as ModelStore
import providers.FragmentValueProvider
import util.parseParams
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras

suspend fun showSourceDetails(
    fragment: AppDebugSourceDetailsFragment,
    view: ComposeView,
) {
    val args = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: error("Required value was null.")

    val component = fragment.k()?.applicationContext?.getComponents()
    val executor = component?.uiEventSender?.awaitComponents()
        ?: error("Required value was null.")

    val params = args.getParams()
    // If params is null, the safe-call chain gives null, and toString() turns that into the text
    // "null", which is then passed to loadSource.
    val sourceId = params?.let { parseParams(it) }?.getValue("sourceId").toString()

    // The function stops here before the view model is built or anything is loaded.
    if (!fragment.r()) return

    val ownerLazy = lazy(FragmentValueProvider(13, fragment))
    val storeProducer: () -> Any? = ViewModelPartProvider(ownerLazy, 1)
    val modelClass = DebugViewModel::class
    val extrasProducer: () -> Any? = ViewModelPartProvider(ownerLazy, 2)
    // This must run before loadSource, because loadSource reads fragment.viewModel.
    fragment.viewModel = ViewModelProvider(storeProducer() as ModelStore, DestinationFactory(args, executor, 20), extrasProducer() as ModelExtras)[modelClass]

    // Load the source off the main thread.
    val source = withContext(Dispatchers.IO) { loadSource(sourceId,fragment) }

        // This runs only after withContext returns. Here source may be null when no source matched
        // the ID.
        view.setContent {
            AppDebugSourceDetailsScreen(fragment, source)
        }
}
