/*
 * Sets up the group-properties edit screen: it reads the navigation arguments, waits for the
 * session components and loads the profile collection. Only if the fragment is still attached does
 * it build the view model, set the Compose content and start loading.
 */
package app.editgroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment
import app.core2.getComponents
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.EditGroupPropertiesSetup(
    view: ComposeView,
    fragment: EditGroupConversationPropertiesFragment
) {
    val navDestinationVariables = checkNotNull(
        fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
    )

    val appContext = fragment.context?.applicationContext
    // A detached fragment has no context, so this throws instead of continuing without a session.
    val session = checkNotNull(
        appContext?.let { it.getComponents().uiEventSender.awaitComponents() }
    )

    // 1. Sync the session profile collection
    val clock = session.channelData
    val profileCollectionFeature = clock.getProfileCollectionFeature()
    val profileCollection = profileCollectionFeature.loadProfileCollection(session)

    // The awaits above can suspend while the fragment detaches, and the view model lookup and nav
    // controller need an attached fragment.
    if (fragment.isAdded) {
        // 2. Initialize ViewModel
        val viewModel: EditGroupViewModel by fragment.viewModels({ fragment.findNavController().getBackStackEntry(R.id.groupConversationDetailGraph) }) {
            // The view model is tied to the group-detail graph's back-stack entry, so it lasts as
            // long as that graph.
            NavViewModelFactory(
                navDestinationVariables,
                session,
                profileCollection
            )
        }
        fragment.viewModel = viewModel
        // 3. Compose UI
        view.setContent {
            fragment.Content()
        }
        // This suspends until the lifecycle is at least STARTED, then loads.
        fragment.lifecycle.withStarted {
            fragment.viewModel.load()
        }
    }
}
