/*
 * Dialog fragment that shows a dialog supplied in its dialog field or, if none is set, a plain
 * AlertDialog it creates on demand. Cancel events are passed on to an optional listener.
 */
package app.playservices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.messaging3.Preconditions;

import androidx.fragment.app.DialogFragment;

public  class CancelableDialogFragment
        extends DialogFragment
{

    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        if (this.dialog == null) {
            this.setShowsDialog(false);
            // The fallback AlertDialog is created once and reused on later calls; a null context
            // fails the precondition check.
            if (this.alertDialog == null) {
                final Context context = this.getContext();
                Preconditions.checkNotNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            return this.alertDialog;
        }
        return this.dialog;
    }

    @Override
    public final void onCancel( DialogInterface dialog) {
        DialogInterface.OnCancelListener cancelable = this.cancelListener;
        // With no listener set, a cancel has no effect.
        if (cancelable != null) {
            cancelable.onCancel(dialog);
        }
    }

}
