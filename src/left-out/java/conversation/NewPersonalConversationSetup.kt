package conversation

import app.messenger.personal.ConversationSetupCoroutine
import app.ui.binding.PagedGridBinding2
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The setup block NewPersonalConversationFragment launches in its lifecycle scope, in the
 * suspend-lambda form the fragment builds (fragment, binding, completion); the body is
 * ConversationSetupCoroutine.
 */
class NewPersonalConversationSetup(
    private val fragment: NewPersonalConversationFragment,
    private val binding: PagedGridBinding2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConversationSetupCoroutine(fragment, binding)(scope)
    }
}
