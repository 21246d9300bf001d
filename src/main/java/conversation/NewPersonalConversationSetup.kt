package conversation

import app.messenger.personal.ConversationSetupCoroutine
import app.ui.binding.PagedGridBinding2
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The setup block NewPersonalConversationFragment launches in its lifecycle scope, in the compiled
 * suspend-lambda form the fragment builds and hands to launch (fragment, binding, completion);
 * the body is ConversationSetupCoroutine.
 */
class NewPersonalConversationSetup(
    private val fragment: NewPersonalConversationFragment,
    private val binding: PagedGridBinding2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(scope, completion)

    private suspend fun run(scope: CoroutineScope) {
        ConversationSetupCoroutine(fragment, binding)(scope)
    }
}
