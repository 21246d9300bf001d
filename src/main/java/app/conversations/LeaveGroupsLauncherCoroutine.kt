package app.conversations

import app.mapping.ConversationType
import app.util.FlowUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block launched on the IO dispatcher when conversations are swiped off the list (Ic.w_2 kind 2, which cancels the
 * previous run, adds the swiped conversation's id to leavingConversationIds and raises the loading flag): every
 * conversation in that set is hidden (stored with isRemovedByUser, which both list queries skip), and for a group the
 * signed-in user also leaves it on the server (ConversationRepository.removeMembers with their uid, as the group
 * editor's leave does). The set is not cleared: the swipe handler's comment says earlier ids stay in it, so a rerun
 * skips the ones already hidden. Then the loading flag is lowered.
 * GUESS: hide-then-leave for groups and only hide for 1:1 conversations, from the name, the isRemovedByUser column
 * and the group editor's leave (SaveConversationProperties: mark removed, then remove the user from the members).
 */
class LeaveGroupsLauncherCoroutine(
    private val viewModel: ConversationListViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** Java: new LeaveGroupsLauncherCoroutine(viewModel, null), launched as a coroutine block. */
    constructor(viewModel: ConversationListViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.context.getDatabase().conversationDao()
        val uid = viewModel.context.getCurrentProfile()?.uid
        try {
            for (id in ArrayList<Any?>(viewModel.leavingConversationIds)) {
                val conversation = store.getConversation(id as String) ?: continue
                if (conversation.isRemovedByUser) continue
                store.saveConversation(conversation.copy(isRemovedByUser = true))
                if (conversation.type == ConversationType.GROUP && uid != null) {
                    viewModel.navigator.removeMembers(listOf(uid), conversation)
                }
            }
        } catch (e: CancellationException) {
            // A newer swipe cancelled this run and raised the flag again; its run lowers it.
            throw e
        } catch (e: Throwable) {
            // The conversation stays hidden locally when the server call fails.
        }
        FlowUtils.setValue(viewModel.loading, false)
    }
}
