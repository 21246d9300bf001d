package app.editgroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces participants wholesale with the profiles stored for the conversation's collection, then
 * publishes that same list.
 */
suspend fun EditGroupViewModel.LoadMembers() {
    // 1. Get the profiles of the conversation's profile collection
    val profileDao = conversation.database.profileDao()
    val profileCollectionId = conversation.entity.profileCollectionId
    participants = profileDao.selectProfileCollection(profileCollectionId)

    // 2. Publish the loaded participants
    participantsState.set(participants)
}

/**
 * The block EditGroupViewModel launches from its constructor (R8's suspend lambda, built as
 * (viewModel, completion)): runs [LoadMembers] for the view model.
 */
class LoadMembers(
    private val viewModel: EditGroupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { viewModel.LoadMembers() }).startCoroutineUninterceptedOrReturn(completion)
}
