// The participants screen's view model under the name GroupConversationParticipantsFragment imports:
// app.groupchat.GroupPropertiesViewModel (AddGroupConversationParticipantsFragment overrides the fragment's
// createViewModel with that return type, and the create flow's fragments hold the same class).
package groupconversation

import app.channels.RootNode
import app.groupchat.GroupPropertiesViewModel
import app.index.DestinationFactory
import com.renmetix.androidcore.android.NavDestinationVariables

typealias GroupConversationParticipantsViewModel = GroupPropertiesViewModel

/**
 * Builds the view model from the screen's navigation variables and the root node, as the fragment's
 * factory calls it: DestinationFactory's kind 6, which resolves the ProfileCollectionNode, parses the
 * params and marks the node groupPropertiesMode before building GroupPropertiesViewModel.
 */
fun GroupConversationParticipantsViewModel(navArguments: NavDestinationVariables, rootContext: RootNode): GroupPropertiesViewModel =
    DestinationFactory(navArguments, rootContext, 6).create(GroupPropertiesViewModel::class.java) as GroupPropertiesViewModel
