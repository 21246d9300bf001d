package app.conversation

import android.content.DialogInterface
import app.channels.ContextNode
import app.conversations.ActivityActionHandler
import app.core2.UiEventSender
import app.util.FlowUtils
import dialog.DialogData

/**
 * Shows the conversation screen's dialogs through the app's UI event sender (ContextNode.getPreferences), as
 * appContainer.coordinator().showDialog(data, navAction) does; navAction runs on a button press.
 */
class DialogCoordinator(private val sender: UiEventSender) {
    fun showDialog(data: DialogData, navAction: DialogInterface.OnClickListener? = null) {
        sender.showDialog(data.toAlertParams(), navAction)
    }
}

/** The node's dialog presenter (its UI event sender). */
fun ContextNode.coordinator(): DialogCoordinator = DialogCoordinator(getPreferences())

/**
 * The button action of the conversation screen's denied-permission dialog (R8's merged listener, built with its kind;
 * the screen builds kind 0): opens the app's system settings page through the running activity
 * (ActivityActionHandler kind 0), as the conversation list's same dialog does (survey DialogClickHandler kind 2).
 */
class PermissionDialogAction(
    private val viewModel: ConversationViewModel,
    @JvmField val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        FlowUtils.post(viewModel.appContainer.rootContext.appServices.remoteClient.activityAction, ActivityActionHandler(0))
    }
}
