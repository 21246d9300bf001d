package app.poll

import kotlinx.coroutines.CoroutineScope

/**
 * The poll table's back action, launched by its back button's tap (ProfileQueryFunction kind 0): shows the poll's
 * answers as a form again (PollBlock.buildItems(true)).
 * GUESS: the tap takes no answer and is offered by the results only, as the insert's HTML results link back to the
 * questions (renderPoll's showQuestionsForPoll) where the poll takes more than one submission.
 */
class BaseBlock(private val table: PollBlock) : suspend (CoroutineScope) -> Unit {

    /** Java: new BaseBlock(table, null), as ProfileQueryFunction launches it. */
    constructor(table: PollBlock, completion: kotlin.coroutines.Continuation<*>?) : this(table)

    override suspend fun invoke(scope: CoroutineScope) = table.buildItems(true)
}
