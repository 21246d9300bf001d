/*
 * Builds the channel details debug screen. It reads the fragment's navigation arguments, waits for
 * the app components, resolves the route context and creates the debug ViewModel through
 * DestinationFactory. It then has ChannelDetailsLoader fill three one-slot arrays on the IO
 * dispatcher. Those same arrays go to ChannelDetailsContentLambda as the Compose content, so the
 * load finishes before setContent runs.
 */
package app.debug

import androidx.lifecycle.ViewModelProvider

import androidx.compose.ui.platform.ComposeView
import app.channels.ChannelContext
import app.core2.getComponents
import app.groupchat.ViewModelStateGetter
import app.index.DestinationFactory
import app.registry.ProfileCollectionTypeConverters
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads route context for a channel detail item.
 *
 * Wires [composeView] to the state produced by [ChannelDetailsLoader],
 * forwarding observer and channel context into [ChannelDetailsContentLambda].
 */
class ChannelDetailsScreenLoader(
    private val fragment: AppDebugChannelDetailsFragment,
    private val composeView: ComposeView,
) {

    /**
     * Throws if the arguments, the components or the route context are missing. It returns early,
     * with no content set, when the fragment is detached or the context is not a channel.
     */
    suspend fun load() {
        val navVariables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: error("Required value was null.")
        val context = fragment.context?.applicationContext
        val rootNode = context?.getComponents()?.awaitComponents() ?: error("Required value was null.")
        val dataSource = ProfileCollectionTypeConverters.resolveContextNode(navVariables.context, rootNode)
            ?: error("Required value was null.")

        val channelContext = dataSource as? ChannelContext
        // Checked after the suspending awaits, since the fragment may have been removed while
        // waiting.
        if (!fragment.isAdded) return
        val viewModel = ViewModelStateGetter.get(fragment)
        val viewModelExtras = ViewModelStateGetter.extras(viewModel)
        val viewModelFactory = DestinationFactory(navVariables, rootNode)
        fragment.viewModel = ViewModelProvider.create(viewModel, viewModelFactory, viewModelExtras)[DebugViewModel::class]
        // The ViewModel is still created for a non-channel context; only the loading and the
        // content are skipped.
        channelContext ?: return
        // One-element arrays act as out-parameters that the loader fills and the composable reads
        // afterwards.
        val infoHolder = arrayOfNulls<Any?>(1)
        val contextHolder = arrayOfNulls<Any?>(1)
        val stateHolder = arrayOfNulls<Any?>(1)
        // withContext suspends until the loader has written all three slots, and it keeps the
        // count query off the main thread.
        withContext(Dispatchers.IO) {
            ChannelDetailsLoader(
                state = infoHolder,
                fragment = fragment,
                dataSource = channelContext,
                sources = contextHolder,
                context = channelContext,
                count = stateHolder,
            ).load()
        }
        composeView.setContent {
            ChannelDetailsContentLambda(
                fragment = fragment,
                info = infoHolder,
                context = contextHolder,
                channel = channelContext,
                count = stateHolder,
            )
        }
    }
}
