/*
 * Records an analytics event stamped with the device's current connectivity and, when asked,
 * pushes an inbox update afterwards. invoke lets the object be passed as a withContext block and
 * starts run on the given continuation.
 */
package analytics

import app.dispatch.PollType
import C2.p_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UpdateOnlineStatusContinuation(
    private val state: AnalyticsEventData,
    private val session: SyncTask,
    private val online: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /** As the block SyncTask.runSync hands to withContext: runs [run]. */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
    suspend fun run() {
        state.toString()

        // The quotes around the placeholder are replaced too, so "online":"{online}" becomes
        // "online":1, a bare number rather than a string.
        val jsonValue = state.jsonValue
        // Fill the online placeholder with the current connectivity state
        state.jsonValue = jsonValue.replace(
            "\"{online}\"",
            if (isOnline(session.context)) "1" else "0"
        )
        val dao = session.database.holder()
        p_2.p(dao.db, false, true, PollType(4, dao, state))
        // The inbox push is skipped when online is false or the session has no store.
        if (online) {
            session.store?.sendInboxUpdate()
        }
    }
}
