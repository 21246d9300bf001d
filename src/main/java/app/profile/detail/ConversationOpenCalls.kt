// What the profile screen's message button (conversationOpenCoroutine) calls, under the names it uses.
package app.profile.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.channels.ContextNode
import app.channels.ConversationItem
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables

/** The node's active flag (ContextNode.active), as the conversation node is marked before it opens. */
internal var ContextNode.isActive: Boolean
    get() = active
    set(value) {
        active = value
    }

/**
 * Opens the conversation's screen (conversationDetail) from this view with the node's parcelled context as its
 * navigation variables: the same step as the group chat's NavigateToConversation after a conversation is made.
 */
internal fun View.navigateToDestinationCoroutine(item: ConversationItem) {
    val bundle = Bundle()
    bundle.putParcelable("navDestinationVariables", NavDestinationVariables(item.shareData, null))
    Navigation.findNavController(this).navigate(R.id.conversationDetail, bundle)
}
