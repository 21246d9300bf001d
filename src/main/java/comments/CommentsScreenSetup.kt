package comments

import app.ui.binding.MentionsFeedBinding
import com.renmetix.androidcore.content.comments.CommentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Attaches the screen's observers once it is started: the compiled observer setup block (CommentsObserverSetup), run
 * on the caller's coroutine.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CommentsFragment.observers(binding: MentionsFeedBinding) = coroutineScope {
    (CommentsObserverSetup(this@observers, binding, null) as suspend (CoroutineScope) -> Any?).invoke(this)
}
