package comments

import app.ui.binding.MentionsFeedBinding
import com.renmetix.androidcore.content.comments.CommentsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The comments screen's setup block, as CommentsFragment launches it in its lifecycle scope: it creates and binds the
 * view model (initViewModel). The completion argument is the unused slot of the compiled lambda's constructor.
 */
class CommentsScreenInit(
    private val fragment: CommentsFragment,
    private val binding: MentionsFeedBinding,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.initViewModel(binding)
    }
}

/**
 * Attaches the screen's observers once it is started: the compiled observer setup block (CommentsObserverSetup), run
 * on the caller's coroutine.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CommentsFragment.observers(binding: MentionsFeedBinding) = coroutineScope {
    (CommentsObserverSetup(this@observers, binding, null) as suspend (CoroutineScope) -> Any?).invoke(this)
}
