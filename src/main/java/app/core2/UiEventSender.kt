/*
 * Sends UI requests as events through components.controller. Messages, dialogs and menus go out
 * without waiting, while awaitComponents and runUiAction suspend until the posted
 * ActivityViewAction resumes their continuation. The three menu-style methods post the same
 * ActivityLauncher, and the companion adds static entry points for Java callers.
 */
package app.core2

import android.content.DialogInterface
import android.view.View
import app.alerts.AlertDialogPresenter
import app.alerts.AlertMenuParams
import app.alerts.AlertParams
import app.article3.ActivityLauncher
import app.channels.RootNode
import app.egl.AppComponents
import navigation.AppNavigator
import events.postEvent
import kotlin.coroutines.suspendCoroutine

class UiEventSender(val components: AppComponents) {

    fun showMessage(messageRes: Int) {
        components.controller.postEvent(UiEvent(messageRes, false))
    }

    fun showDialog(params: AlertParams, listener: DialogInterface.OnClickListener? = null) {
        components.controller.postEvent(AlertDialogPresenter(params, listener, false))
    }

    /**
     * Posts ActivityViewAction with code 0 and returns whatever value resumes it, possibly null.
     */
    suspend fun awaitComponents(): RootNode? = suspendCoroutine { cont ->
        components.controller.postEvent(ActivityViewAction(cont, 0))
    }

    suspend fun runUiAction(action: suspend (AppNavigator, View) -> Unit) {
        // Code 1 asks for the navigator and view, and a null answer means the action never runs.
        val pair = suspendCoroutine<Pair<AppNavigator, View>?> { cont ->
            components.controller.postEvent(ActivityViewAction(cont, 1))
        }
        pair?.let { (navigator, view) -> action(navigator, view) }
    }

    fun showConfirmDialog(params: AlertMenuParams, listener: DialogInterface.OnClickListener?) {
        // ActivityLauncher with code 2 carries the menu params and the listener.
        components.controller.postEvent(ActivityLauncher(2, params, listener))
    }

    /** showConfirmDialog (the options menu dialog) under the names the toolbar and attachment actions call (CursorCallback, ActionRunner). */
    fun showOptionsDialog(params: AlertMenuParams, listener: DialogInterface.OnClickListener?) = showConfirmDialog(params, listener)

    fun showMenu(params: AlertMenuParams, listener: DialogInterface.OnClickListener?) = showConfirmDialog(params, listener)

    companion object {
        /** showDialog as Java callers make the defaulted call: mask bit 4 leaves the listener out. */
        @JvmStatic
        fun showDialog(sender: UiEventSender, params: AlertParams, listener: DialogInterface.OnClickListener?, mask: Int) =
            sender.showDialog(params, if (mask and 4 != 0) null else listener)

        /** The same defaulted call under the name Java callers use. */
        @JvmStatic
        @JvmName("showDialog\$default")
        fun showDialogDefault(sender: UiEventSender, params: AlertParams, listener: DialogInterface.OnClickListener?, mask: Int) =
            showDialog(sender, params, listener, mask)
    }
}
