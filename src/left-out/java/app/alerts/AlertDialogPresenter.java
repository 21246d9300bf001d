package app.alerts;

import app.article3.DialogClickHandler;

import app.events.ResultCallback;

import android.content.DialogInterface;

/**
 * Shows an AlertParams as a dialog when the host becomes available.
 */
public final class AlertDialogPresenter implements ResultCallback {
    public final boolean notifyOnNeutral;
    public final DialogInterface.OnClickListener onConfirm;
    public final AlertParams params;

    public AlertDialogPresenter(AlertParams params, DialogInterface.OnClickListener onConfirm, boolean z) {
        this.params = params;
        this.onConfirm = onConfirm;
        this.notifyOnNeutral = z;
    }

    @Override // app.events.ResultCallback
    public final void onResult(androidx.appcompat.app.AppCompatActivity dialogHost) {
        i.e_2 alertDialogBuilder = new i.e_2(dialogHost);
        i.b_2 dialogOptions = alertDialogBuilder.a;
        // The dialog options are built as not cancelable by outside touch or back.
        dialogOptions.m = false;
        dialogOptions.d = this.params.title;
        dialogOptions.f = this.params.message;
        AlertParams alertParams = this.params;
        String str = alertParams.confirm;
        DialogInterface.OnClickListener onClickListener = this.onConfirm;
        // The confirm click goes through a wrapper built with mode 1.
        DialogClickHandler confirmHandler = new DialogClickHandler(onClickListener, 1);
        dialogOptions.g = str;
        dialogOptions.h = confirmHandler;
        String str2 = alertParams.cancel;
        // A cancel button is added only when a cancel label exists.
        if (str2 != null) {
            // Cancel dismisses, and it reaches the confirm listener only when notifyOnNeutral is
            // set.
            alertDialogBuilder.b(str2, new DismissThenClickListener(this.notifyOnNeutral, onClickListener));
        }
        alertDialogBuilder.a().show();
    }
}
