/*
 * Opens a conversation by id. If the conversation store has a profile for it, the conversation
 * screen opens with that profile's context. Otherwise the messenger screen opens with the
 * session's share data. Both paths store NavDestinationVariables under the same bundle key and
 * switch to Dispatchers.Main only for the screen call.
 */
package app.navigation2
import navigation.AppNavigator
import zb.ContextScopes

import android.os.Bundle
import android.view.View
import app.channels.ConversationItem
import app.channels.MessengerContext
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationNavigation(
    private val navigator: AppNavigator,
    private val conversationId: String,
    private val session: MessengerContext,
    private val extras: Map<*, *>?,
    private val view: View
) {
    suspend fun navigate() {
        val navigation = navigator.navigation
        val profile = navigation.database.conversationStore().findProfile(conversationId)
        if (profile != null) {
            val profileContext = ConversationItem(profile, session)
            profileContext.active = true
            val bundle = Bundle()
            bundle.putParcelable(
                "navDestinationVariables",
                NavDestinationVariables(profileContext.shareData, extras?.let { ContextScopes.toVariables(it) })
            )
            withContext(Dispatchers.Main) { openConversationScreen(view, bundle) }
        } else {
            val bundle = Bundle()
            bundle.putParcelable(
                "navDestinationVariables",
                NavDestinationVariables(session.shareData, extras?.let { ContextScopes.toVariables(it) })
            )
            withContext(Dispatchers.Main) { openMessengerScreen(view, bundle) }
        }
    }
}
