package app.navigation

import app.channels.getCurrentProfile
import android.view.View
import app.channels.ProfileNode
import com.renmetix.androidcore.engine.database.entity.Profile

class FindOwnProfileCoroutine(private val holder: ConversationStatusItem, private val view: View) {

    suspend fun run() {
        val context = holder.context
        // First profile that is not the current user's; any profile matches when nobody is signed in.
        val profile = (context.fallbackSource.value.value ?: emptyList<Profile>())
            .firstOrNull { candidate ->
                val current = context.rootContext.getCurrentProfile()
                current == null || candidate.uid != current.uid
            }

        // Empty or null list, or only the current user's profile, opens nothing.
        if (profile != null)
            context.access.openContentItem(ProfileNode(profile, context), view, true)
    }
}
