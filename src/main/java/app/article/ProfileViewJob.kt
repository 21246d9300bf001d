package app.article

import android.view.View
import app.channels.ProfileNode
import com.renmetix.androidcore.engine.database.entity.Profile

class ProfileViewJob (
    private val profile: Profile,
    private val owner: FlexReporterPostCell,
    private val view: View,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form its Java launchers build it in, with the coroutine builder's unused continuation last. */
    constructor(profile: Profile, owner: FlexReporterPostCell, view: View, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(profile, owner, view)

    /** Run as the launched block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The profile node is built from the owner's context, so navigation runs in the owner's
        // channel and locale.
        val node = ProfileNode(profile, owner.cellContext)
        // The opened profile is added to history, so back returns to the post.
        owner.cellContext.access.openContentItem(node, view, true)
    }
}
