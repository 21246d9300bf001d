package app.messenger.comments

import android.view.View
import app.channels.ProfileNode
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A comment author's avatar or name tapped (CommentActionListener kind 1): opens that author's
 * profile from the comment's context, as a popup when the profile already has a tab.
 */
class ProfileClickJob(
    private val profile: Profile,
    private val item: CommentItem,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = item.commentContext
        context.access.openContentItem(ProfileNode(profile, context), view, true)
    }
}
