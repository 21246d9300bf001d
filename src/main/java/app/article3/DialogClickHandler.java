/*
 * Dialog click listener whose kind picks one of two reactions. Kind 0 uses the Context in target
 * to find the app components and posts an ActivityActionHandler built with 3 to the remote
 * client's activityAction LiveData. Kind 1 dismisses the dialog and then reports a click to an
 * optional wrapped listener. PermissionResultHandler uses kind 0 as the listener of its
 * denied-camera dialog.
 */
package app.article3;

import android.content.Context;
import android.content.DialogInterface;

import app.conversations.ActivityActionHandler;
import app.core2.ContextExtensionsKt;
import app.egl.AppComponents;
import app.util.FlowUtils;
import androidx.lifecycle.MutableLiveData;
import app.core2.AppServices;


public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // which is not read here, so every click that reaches this listener posts the same
                // action.
                Context context = (Context) target;
                AppServices components = ContextExtensionsKt.getComponents(context);
                AppComponents remoteClientManager = components.remoteClient;
                ActivityActionHandler actionHandler = new ActivityActionHandler(3);
                MutableLiveData booleanObservable = remoteClientManager.activityAction;
                FlowUtils.emit(booleanObservable, actionHandler);
                break;
            case 1:
                // The dialog is dismissed before forwarding. The wrapped listener always receives
                // which = -1, whatever was actually clicked.
                dialog.dismiss();
                DialogInterface.OnClickListener positiveListener = (DialogInterface.OnClickListener) target;
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, -1);
                }
                break;
            // Other kinds ignore the click.
            default:
        }
    }
}
