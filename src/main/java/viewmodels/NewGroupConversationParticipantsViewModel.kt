// The new-group participants step's view model under the name NewGroupConversationParticipantsFragment imports:
// app.groupchat.GroupPropertiesViewModel, the view model of the whole new-group graph (its participants layout's binding,
// ToolbarPageBinding, takes it as its item; NewGroupConversationPropertiesFragment holds the same class).
package viewmodels

import app.channels.RootNode
import app.groupchat.GroupPropertiesViewModel
import app.index.DestinationFactory
import com.renmetix.androidcore.android.NavDestinationVariables

typealias NewGroupConversationParticipantsViewModel = GroupPropertiesViewModel

/**
 * Builds the view model from the screen's navigation variables and the root node: DestinationFactory's kind 6
 * (resolves the ProfileCollectionNode, parses the params, then builds GroupPropertiesViewModel), as the other
 * group screens build it.
 */
fun NewGroupConversationParticipantsViewModel(navVars: NavDestinationVariables, rootContext: RootNode): GroupPropertiesViewModel =
    DestinationFactory(navVars, rootContext, 6).create(GroupPropertiesViewModel::class.java) as GroupPropertiesViewModel
