/*
 * Sets up the edit-post screen in a fixed order. It reads the navigation variables from the
 * fragment arguments and resolves the root context. Only while the fragment is added does it build
 * the view model through the factory and install the Compose content. It then suspends until the
 * fragment lifecycle is at least STARTED, and only then captures the view model host's
 * version-size state.
 */
package app.reporter.edit

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.withStarted
import app.conversation.EditPostViewModelFactory
import app.conversation.ScreenContentLambda
import app.core2.getComponents
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.reporter.EditPostFragment

/**
 * Creates the view model and the screen content of [EditPostFragment], then runs the
 * started-state work on the fragment lifecycle.
 */
class EditPostInitializer(
    private val fragment: EditPostFragment,
    private val composeView: ComposeView,
) {
    suspend fun initialize() {
        // Throws IllegalStateException when the arguments are absent or hold no entry under this
        // key.
        val screenVariables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: error("Required value was null.")

        // Throws when the fragment has no context, for example before it is attached.
        val componentProvider = fragment.context?.applicationContext
            ?.let { getComponents(it).rootContextProvider.getRootContext() }
            ?: error("Could not get root context")

        if (fragment.isAdded) {
            val viewModelFactory = EditPostViewModelFactory(
                fragment, screenVariables, componentProvider
            )
            val viewModelStore = fragment.viewModelStore
            val viewModelProvider = ViewModelProvider(
                viewModelStore,
                viewModelFactory, fragment.defaultViewModelCreationExtras
            )
            fragment.viewModel = viewModelProvider[EditPostViewModel::class]
            composeView.setContent {
                ScreenContentLambda(5, componentProvider, fragment).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }

        // Suspends until the lifecycle reaches STARTED, then runs the block once.
        fragment.lifecycle.withStarted {
            fragment.viewModel.host.getVersionSizeState()
                .capture()
        }
    }
}
