package app.navigation2

import com.renmetix.androidcore.R
import android.view.View
import androidx.navigation.findNavController
import app.channels.ContextNode
import bundles.BundleFactory

/**
 * Opens user content (a message's images) in the media viewer.
 */
class ContentNavigator {

    companion object {
        /**
         * The media viewer (to_player) in [context], with [params] (the message's "conversationMedia"
         * list) as the destination's variables, as the message's image and media clicks open it.
         */
        @JvmStatic
        fun openUserContent(view: View, params: Map<String, Any?>?, context: ContextNode) {
            view.findNavController().navigate(R.id.to_player, BundleFactory.create(params, context))
        }
    }
}
