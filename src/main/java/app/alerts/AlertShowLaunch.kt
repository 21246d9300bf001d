package app.alerts

import analytics.SyncTask
import app.config2.ConfigResolver
import app.core2.UiEventSender
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block AlertButtonHandler launches for a pressed button (R8's suspend lambda around
 * [alertShow]): run as a launch block, it calls alertShow with the arguments it was built with.
 */
class AlertShowSuspend(
    private val button: AlertButton,
    private val displayAlerts: InAppAlertManager,
    private val alert: AlertMenu,
    private val syncTask: SyncTask,
    private val alerts: ArrayList<AlertMenu>,
    private val config: ConfigResolver,
    private val uiEventSender: UiEventSender,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { alertShow(button, displayAlerts, alert, syncTask, config, uiEventSender, alerts) }
            .startCoroutineUninterceptedOrReturn(completion)
}
