package app.navigation

import android.view.View
import androidx.navigation.findNavController
import app.channels.ContextNode
import bundles.BundleFactory
import com.renmetix.androidcore.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The channel order entry (toolbar item with CHANNEL_ORDER_TITLE: NavigationHandler's default kind, and PollType
 * case 2 for the reorder item, whose params force "editModeEnabled"/"forceEditMode"): opens the channel list
 * (ChannelListFragment, "reorder channels") with [params] as its navDestinationVariables, where
 * ChannelListFlagReader reads the edit flags back.
 * GUESS: the destination is the channel_list screen, as nothing else in the tree reads those two flags; both
 * callers launch it on the global scope, so the navigation itself is moved onto Main.
 */
class ShowContentCoroutine(
    private val host: ContextNode,
    private val view: View,
    private val params: Map<*, *>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form NavigationHandler and PollType launch: R8's lambda constructor with the continuation last (always null). */
    constructor(host: ContextNode, view: View, params: Map<*, *>?, continuation: kotlin.coroutines.Continuation<*>?) : this(host, view, params)

    /** As the launched block: runs [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val args = BundleFactory.create(params, host)
        withContext(Dispatchers.Main) {
            view.findNavController().navigate(R.id.channel_list, args)
        }
    }
}
