/*
 * Connects the edit-group name and image fragment to its view model and Compose content once the
 * app components are available. setup must run in a coroutine: it reads the navigation variables
 * from the fragment arguments, suspends until the components load, then loads the profile
 * collection. After that it builds the view model, sets the content and triggers loading when the
 * fragment starts.
 */
package app.editgroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.withStarted
import app.core2.getComponents
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment

class EditGroupNameImageSetup(
    private val fragment: EditGroupConversationNameImageFragment,
    private val composeView: ComposeView
) {
    suspend fun setup() {
        // checkNotNull throws IllegalStateException if the argument is missing, and likewise below
        // if the fragment has no context.
        val navDestinationVariables = checkNotNull(
            fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        )

        val components = checkNotNull(
            fragment.context?.applicationContext?.let {
                it.getComponents().componentsLoader.awaitComponents()
            }
        )
        val profileCollectionNode = components.featureRegistry().profileCollectionFeature()
            .loadProfileCollection(components)

        // The fragment can be detached while awaiting the components, so nothing is wired up
        // unless it is still added.
        if (fragment.isAdded) {
            fragment.viewModel = fragment.viewModels<EditGroupViewModel> {
                NavViewModelFactory(
                    navDestinationVariables,
                    components,
                    profileCollectionNode
                )
            }.value

            composeView.setContent {
                NameImageLambda(fragment)
            }

            // withStarted suspends until the lifecycle reaches STARTED, so load runs only once the
            // fragment is visible.
            fragment.lifecycle.withStarted {
                fragment.viewModel.load()
            }
        }
    }
}
