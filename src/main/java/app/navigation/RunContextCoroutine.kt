package app.navigation

import app.channels.ContextNode

/**
 * The login bar item's long press (ViewClickHandler kind 10, TitledHeaderItem.primaryAction, which
 * MultiLongClickListener runs): the forced sign-in, AppViewModel.refreshProfile(null, true), which opens the login page for the alternate sign-in client
 * (LoginUrlBuilder.fetch), waits for its redirect and exchanges the code.
 * GUESS: as OpenProfileCoroutine, the tree shows only the launch on the main dispatcher with the node; the forced
 * form is taken for the long press, as the login layouts ask for the alternate client from a long press.
 */
class RunContextCoroutine(private val host: ContextNode) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ViewClickHandler (kind 10) launches: R8's lambda constructor with the continuation last (always null). */
    constructor(host: ContextNode, continuation: kotlin.coroutines.Continuation<*>?) : this(host)

    /** As the launched block: runs [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        host.appViewModel().refreshProfile(null, true)
    }
}
