package app.navigation2

import com.renmetix.androidcore.R
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController

/*
 * The fixed destinations the navigation blocks open with a bundle they built (navDestinationVariables),
 * from the view's nav controller; run on Main, the view still attached.
 */

/**
 * The bookmarks channel's screen (to_bookmarks), as ChannelNavigation opens it for the bookmarks entry.
 * GUESS: the channel ChannelNavigation loads is the bookmarks channel (BackgroundTaskRunner kind 9), whose
 * screen, BookmarksFragment, takes its context.
 */
fun openChannelScreen(view: View, bundle: Bundle) {
    view.findNavController().navigate(R.id.to_bookmarks, bundle)
}

/** A personal conversation (to_personal_conversation), as the conversation view model's click opens it. */
fun openConversationScreen(view: View, bundle: Bundle) {
    view.findNavController().navigate(R.id.to_personal_conversation, bundle)
}

/** The messenger (to_messenger), the fallback when a conversation id names no known profile. */
fun openMessengerScreen(view: View, bundle: Bundle) {
    view.findNavController().navigate(R.id.to_messenger, bundle)
}
