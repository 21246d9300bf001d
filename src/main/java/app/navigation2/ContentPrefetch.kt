package app.navigation2
import navigation.AppNavigator

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import app.channels.ContextNode
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentPrefetch(
    private val navigator: AppNavigator,
    private val session: ContextNode
) {
    /**
     * Loads the profile collection for this session and returns it untyped.
     */
    suspend fun prefetch(): Any =
        navigator.navigation.channelData.getProfileCollectionFeature().loadProfileCollection(session)
}

/**
 * The messenger's new-conversation button (ActionClickListener2 kind 8, launched as R8's suspend lambda): the new
 * personal conversation screen in the people directory's collection (ContentPrefetch), whose create-group row opens
 * the new group conversation. GUESS: the button's target, as that screen's view model (DestinationFactory kind 7)
 * needs a ProfileCollectionNode; openDestination's sections page (OpenDestinationAction) shows channels.
 */
class OpenNewConversation(
    private val view: View,
    private val navigator: AppNavigator,
    private val session: ContextNode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collection = ContentPrefetch(navigator, session).prefetch() as ContextNode
        val bundle = Bundle()
        bundle.putParcelable("navDestinationVariables", NavDestinationVariables(collection.shareData, null))
        withContext(Dispatchers.Main) { view.findNavController().navigate(R.id.newPersonalConversationFragment, bundle) }
    }
}
