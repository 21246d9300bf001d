package app.editgroup

import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Synchronize conversation membership with a desired list of [Profile]s by diffing prior
 * participants against the new set, removing uids that are no longer wanted and adding newly
 * requested ones.
 *
 * When [EditGroupViewModel.refreshAfterEdit] is set, the conversation is reloaded afterwards.
 */
private suspend fun EditGroupViewModel.ProfileSyncCoroutine(nextProfiles: List<Profile>) {
    val prevUids = currentProfiles.map { it.uid }
    val nextUids = nextProfiles.map { it.uid }

    val convBinding = editState.conversation

    // Example: prev [a, b] and next [b, c] give removeUids [a] and addUids [c]; uids in both lists
    // are left alone.
    val removeUids = prevUids.filterNot { it in nextUids }
    if (removeUids.isNotEmpty()) {
        // coroutineScope returns only after all work launched inside finishes, so removals
        // complete before additions start.
        coroutineScope { removeMembers(removeUids, convBinding) }
    }

    val addUids = nextUids.filterNot { it in prevUids }
    if (addUids.isNotEmpty()) {
        coroutineScope { addMembers(addUids, convBinding) }
    }

    // reload the conversation after the membership change
    if (refreshAfterEdit) {
        engine.services().conversations().refreshConversation(convBinding, 40)
    }
}

/**
 * The block EditGroupViewModel.onCleared launches with the pending participant selection (R8's
 * suspend lambda, built as (viewModel, profiles, completion)): runs [ProfileSyncCoroutine] with it.
 */
class EmptyMaps(
    private val viewModel: EditGroupViewModel,
    private val profiles: List<Profile>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { viewModel.ProfileSyncCoroutine(profiles) }).startCoroutineUninterceptedOrReturn(completion)
}
