package app.navigation

import app.channels.ContextNode

/**
 * The login bar item's click (ViewClickHandler kind 2, TitledHeaderItem.secondaryAction; the item shows only while
 * nobody is signed in): starts the sign-in through the app model, AppViewModel.refreshProfile with its defaults,
 * which opens the login page and, once signed in, moves on to the content.
 * GUESS: the tree shows only the launch on the main dispatcher with the node; refreshProfile is the one sign-in
 * entry the model offers, and its plain form (not forced) is taken for the plain click, as the login layouts open
 * the plain login from the button and the alternate one from a long press (LoginRedirect).
 */
class OpenProfileCoroutine(private val host: ContextNode) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ViewClickHandler (kind 2) launches: R8's lambda constructor with the continuation last (always null). */
    constructor(host: ContextNode, continuation: kotlin.coroutines.Continuation<*>?) : this(host)

    /** As the launched block: runs [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        host.appViewModel().refreshProfile()
    }
}
