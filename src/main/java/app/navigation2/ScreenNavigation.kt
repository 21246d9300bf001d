package app.navigation2

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController

/*
 * The fixed destinations the navigation blocks open with a bundle they built (navDestinationVariables),
 * from the view's nav controller; run on Main, the view still attached.
 */

/** The channel screen (to_channel), as ChannelNavigator opens it for an article cell. */
fun openChannelScreen(view: View, bundle: Bundle) {
    view.findNavController().navigate(2131297155, bundle)
}

/** A personal conversation (to_personal_conversation), as the conversation view model's click opens it. */
fun openConversationScreen(view: View, bundle: Bundle) {
    view.findNavController().navigate(2131297180, bundle)
}

/** The messenger (to_messenger), the fallback when a conversation id names no known profile. */
fun openMessengerScreen(view: View, bundle: Bundle) {
    view.findNavController().navigate(2131297179, bundle)
}
