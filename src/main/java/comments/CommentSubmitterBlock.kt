package comments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The comment thread's send block, which the send button (ActionClickListener2 kind 0) launches on the IO
 * dispatcher once it has captured the input's text: posts or saves the comment (submitComment), then lets the
 * input send again. The third argument is R8's continuation slot (always null from the button).
 */
class CommentSubmitter(
    private val viewModel: CommentsViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.submitComment(text)
        } finally {
            // Guess: the button turned the input off until the submit is done, and nothing else turns it
            // back on; also after a failed post, so the user can send again.
            viewModel.inputEnabled.postValue(true)
        }
    }
}
