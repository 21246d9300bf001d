package app.article4

import android.net.Uri
import android.view.View
import navigation.AppNavigator

/** Kind 0 opens the item whose numeric id is [destination]; every other kind opens [destination] as a URI. */
internal suspend fun AppNavigator.playback(thumbAction: Int, destination: String, view: View) {

    // Kind 1 and the else branch both open the destination as a URI.
    when (thumbAction) {

        // Throws NumberFormatException when the destination is not a number.
        0 -> openArticleById(

            destination.toLong(), null, view, null

        )

        1 -> openUri(

            Uri.parse(destination), view,

        )

        else -> openUri(

            Uri.parse(destination), view

        )

    }

}
