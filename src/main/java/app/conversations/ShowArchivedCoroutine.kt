package app.conversations

import android.os.Bundle
import android.view.View
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import navlookup.ViewNavigation
import zb.ContextScopes

/**
 * The archive button of the conversation list's top bar (ConversationListViewModel's HeaderItem; DispatchLambda 9
 * runs it on the main dispatcher, from the tapped view): opens the archived conversations, that is the messenger
 * screen again over the list's context, with "showArchivedConversations" set in its params, which
 * ConversationListViewModel reads when the screen builds it (DestinationFactory kind 5).
 * Guess: the destination is messengerFragment (MessengerFragment, the screen whose view model the list is), and the
 * params travel as DispatchLambda 2 and 8 pass theirs (navDestinationVariables: the context and the params' JSON).
 */
class ShowArchivedCoroutine(private val viewModel: ConversationListViewModel, private val view: View) {

    fun run() {
        val params = ContextScopes.toVariables(mapOf("showArchivedConversations" to true))
        val args = Bundle()
        args.putParcelable("navDestinationVariables", NavDestinationVariables(viewModel.context.shareData, params))
        ViewNavigation.controllerOf(view).navigate(R.id.messengerFragment, args)
    }
}
