package app.editgroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the conversation refresh completes.
 */
suspend fun EditGroupViewModel.RefreshConversation() {
    conversation.refresh()
}

/**
 * The block PropertiesCallback launches after an edit (R8's suspend lambda, built as
 * (viewModel, completion)): runs [RefreshConversation] for the view model.
 */
class RefreshConversation(
    private val viewModel: EditGroupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { viewModel.RefreshConversation() }).startCoroutineUninterceptedOrReturn(completion)
}
