/*
 * Shows an AlertParams as an AppCompat alert dialog once ResultCallback delivers a host activity.
 * The confirm button goes through a DialogClickHandler that wraps onConfirm. A cancel button is
 * added only when params.cancel is non-null; it dismisses the dialog and calls onConfirm with the
 * negative code only when notifyOnNeutral is set.
 */
package app.alerts;

import app.article3.DialogClickHandler;

import app.events.ResultCallback;

import android.content.DialogInterface;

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
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(dialogHost);
        // Because the dialog is not cancellable, back presses and outside taps cannot close it, so
        // the user has to press one of its buttons.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(this.params.title);
        alertDialogBuilder.setMessage(this.params.message);
        AlertParams alertParams = this.params;
        String str = alertParams.confirm;
        DialogInterface.OnClickListener onClickListener = this.onConfirm;
        DialogClickHandler confirmHandler = new DialogClickHandler(onClickListener, 1);
        alertDialogBuilder.setPositiveButton(str, confirmHandler);
        String str2 = alertParams.cancel;
        // When cancel is null, as with okAlert, the dialog has only the confirm button.
        if (str2 != null) {
            alertDialogBuilder.setNegativeButton(str2, new DismissThenClickListener(this.notifyOnNeutral, onClickListener));
        }
        alertDialogBuilder.create().show();
    }
}
