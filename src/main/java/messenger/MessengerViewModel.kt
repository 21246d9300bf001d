// The messenger screen's view model under the name MessengerFragment imports: the conversation list's view model
// (app.conversations.ConversationListViewModel), the item of the screen's binding (MessengerFragmentBinding = GridBinding).
package messenger

import app.channels.RootNode
import app.conversations.ConversationListViewModel
import app.index.DestinationFactory
import com.renmetix.androidcore.android.NavDestinationVariables

typealias MessengerViewModel = ConversationListViewModel

/**
 * Builds the view model from the screen's navigation variables and the root node: DestinationFactory's kind 5,
 * which resolves the screen's node and parses its params before building ConversationListViewModel.
 */
fun MessengerViewModel(navVars: NavDestinationVariables, engine: RootNode): ConversationListViewModel =
    DestinationFactory(navVars, engine, 5).create(ConversationListViewModel::class.java) as ConversationListViewModel
