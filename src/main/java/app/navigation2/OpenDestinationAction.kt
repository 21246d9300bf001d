package app.navigation2

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import app.channels.ContextNode
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.AppNavigator

/**
 * The messenger list's new-conversation button (ActionClickListener2 kind 8), launched on the shared scope: the new
 * personal conversation screen over the people directory's collection (ContentPrefetch), whose create-group row opens
 * the new group conversation. GUESS: the button's target, as that screen's view model (DestinationFactory kind 7)
 * needs a ProfileCollectionNode; the navigator's openDestination (the sections page) shows channels.
 */
class OpenDestinationAction(
    private val view: View,
    private val destination: String?,
    private val navigator: AppNavigator,
    private val context: ContextNode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collection = ContentPrefetch(navigator, context).prefetch() as ContextNode
        val bundle = Bundle()
        bundle.putParcelable("navDestinationVariables", NavDestinationVariables(collection.shareData, null))
        withContext(Dispatchers.Main) { view.findNavController().navigate(R.id.newPersonalConversationFragment, bundle) }
    }
}
