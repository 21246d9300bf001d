package ui.comments

import android.view.View
import app.channels.ProfileNode
import com.renmetix.androidcore.engine.database.entity.Profile

/**
 * Opens the profile of a comment's author from its row (ArticleRowListener type 0), in the same
 * way ProfileViewJob opens a reporter post's author.
 */
class ProfileLoadAction(
    private val profile: Profile,
    private val owner: CommentItem,
    private val view: View,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form its Java launcher builds it in, with the coroutine builder's unused continuation last. */
    constructor(profile: Profile, owner: CommentItem, view: View, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(profile, owner, view)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The profile node hangs under the comment's article, so navigation runs in its channel.
        val node = ProfileNode(profile, owner.article)
        owner.article.getAccess().openContentItem(node, view, true)
    }
}
