package app.conversation

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.channels.ContextNode
import app.channels.RootNode
import app.registry.ProfileCollectionTypeConverters
import app.reporter.edit.EditPostViewModel
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.reporter.EditPostFragment

/**
 * Builds EditPostInitializer's view model with the fragment's saved state (the draft is kept under
 * "localDraftState"), as the other destination factories build theirs: the destination's context
 * node restored below the root, and its params JSON read as a map.
 */
class EditPostViewModelFactory(
    fragment: EditPostFragment,
    private val destinationVariables: NavDestinationVariables,
    private val rootContext: RootNode,
) : AbstractSavedStateViewModelFactory(fragment, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val host: ContextNode = ProfileCollectionTypeConverters.resolve(destinationVariables.context, rootContext)
            ?: throw IllegalStateException("Required value was null.")
        // The view model takes a non-null map: no params give an empty one.
        val params = destinationVariables.params?.let { app.index.parse(it) } ?: emptyMap()
        return EditPostViewModel(host, params as Map<String, Any>, handle) as T
    }
}
