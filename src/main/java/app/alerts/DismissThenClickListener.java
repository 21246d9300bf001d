/*
 * Click listener that always dismisses its dialog and, when enabled and given a delegate, also
 * forwards the click.
 */
package app.alerts;

import android.content.DialogInterface;

public final class DismissThenClickListener implements DialogInterface.OnClickListener {
    public final boolean forwardToDelegate;
    public final DialogInterface.OnClickListener delegate;

    public DismissThenClickListener(boolean z, DialogInterface.OnClickListener onClickListener) {
        this.forwardToDelegate = z;
        this.delegate = onClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        if (this.forwardToDelegate && this.delegate != null) {
            // Reports the click as the negative-button code -2, no matter which button index
            // actually fired.
            this.delegate.onClick(dialog, -2);
        }
    }
}
