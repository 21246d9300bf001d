package app.conversation

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.channels.ContextNode
import app.channels.ConversationItem
import app.channels.RootNode
import app.core2.AppServices
import app.core2.UiEventSender
import app.registry.ProfileCollectionTypeConverters
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment

/** The UI event sender that answers for the running activity, as the conversation screen's setup reads components.coordinator. */
val AppServices.coordinator: UiEventSender
    get() = uiEventSender

/** The root context node once the running activity hands it over (UiEventSender.awaitComponents); null when there is none. */
suspend fun UiEventSender.rootContext(): RootNode? = awaitComponents()

/**
 * Builds the conversation screen's view model with the fragment's saved state (the draft text and attachment are kept
 * there), as EditPostViewModelFactory builds its own: the destination's context node (the conversation item)
 * restored below the root, and its params JSON read as the map the view model takes its style and
 * inMasterDetailView from. [kind] is the R8 factory kind the setup builds (0).
 */
class ConversationViewModelFactory(
    fragment: ConversationFragment,
    private val destinationVariables: NavDestinationVariables,
    private val rootContext: RootNode,
    @JvmField val kind: Int,
) : AbstractSavedStateViewModelFactory(fragment, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val host: ContextNode = ProfileCollectionTypeConverters.resolve(destinationVariables.context, rootContext)
            ?: throw IllegalStateException("Required value was null.")
        val params = destinationVariables.params?.let { app.index.parse(it) }
        return ConversationViewModel(host as ConversationItem, params, handle) as T
    }
}
