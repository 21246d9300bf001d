package app.alerts;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.i18n.Localizer;
import app.i18n.StringKey;

import java.util.List;

/**
 * Puts an in-app alert (InAppAlertManager.showNext, through ChooserLauncher's alert kind) on a dialog builder: its
 * title (may be null) and message, and one dialog button per alert button, in the dialog's order positive, negative,
 * neutral; pressing one hands that button to the handler (AlertButtonHandler: runs its action, then the next
 * alert). The dialog can't be dismissed by touching outside or back, as the app's other prompts
 * (AlertDialogPresenter), so the alert is answered through its buttons.
 * Guesses: an alert without buttons gets a single OK (the localizer's OK text, "OK" without a localizer) that only
 * closes it; buttons past the third have no place on the dialog and are left out. kind is R8's case number of the
 * merged binder; 0 is the only one built.
 */
public final class AlertMenuBinder {
    public final AlertMenu menu;
    public final Localizer localizer;
    public final AlertButtonHandler handler;
    public final int kind;

    public AlertMenuBinder(AlertMenu menu, Localizer localizer, AlertButtonHandler handler, int kind) {
        this.menu = menu;
        this.localizer = localizer;
        this.handler = handler;
        this.kind = kind;
    }

    public final void applyTo(AlertDialog.Builder builder) {
        builder.setCancelable(false);
        builder.setTitle(menu.title);
        builder.setMessage(menu.message);
        List<?> buttons = (List<?>) menu.buttons;
        if (buttons == null || buttons.isEmpty()) {
            builder.setPositiveButton(localizer != null ? localizer.translate(StringKey.OK) : "OK", null);
            return;
        }
        for (int i = 0; i < buttons.size() && i < 3; i++) {
            AlertButton button = (AlertButton) buttons.get(i);
            DialogInterface.OnClickListener listener = (dialog, which) -> handler.invoke(button);
            if (i == 0) {
                builder.setPositiveButton(button.label, listener);
            } else if (i == 1) {
                builder.setNegativeButton(button.label, listener);
            } else {
                builder.setNeutralButton(button.label, listener);
            }
        }
    }
}
