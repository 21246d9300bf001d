/*
 * Deferred action against an activity that takes three arguments, cast per kind. Kind 0 builds an
 * intent from an ActivityResultContract and a PickVisualMediaRequest and starts it for a result
 * with request code 2. Every other kind shows an alert whose contents AlertMenuBinder copies from
 * an AlertMenu, a Localizer and a button handler.
 */
package app.article3;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.alerts.AlertButtonHandler;
import app.alerts.AlertMenu;
import app.alerts.AlertMenuBinder;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.PickVisualMediaRequest;
import app.events.ResultCallback;
import app.i18n.Localizer;

public final class ChooserLauncher implements ResultCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChooserLauncher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onResult(AppCompatActivity activity) {
        switch (kind) {
            case 0:
                // Starting through startActivityForResult means the contract's own result parsing
                // is not used. The result arrives in onActivityResult under request code 2, the
                // code ActivityResultHandler kind 0 checks.
                Intent intent = ((ActivityResultContract) first).createIntent((Context) second, (PickVisualMediaRequest) third);
                activity.startActivityForResult(intent, 2);
                break;
            default:
                AlertMenu menu = (AlertMenu) first;
                Localizer localizer = (Localizer) second;
                AlertButtonHandler handler = (AlertButtonHandler) third;
                // The binder fills the builder before create(), so its contents are in place when
                // the dialog is shown.
                AlertMenuBinder binder = new AlertMenuBinder(menu, localizer, handler, 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                binder.applyTo(builder);
                AlertDialog alert = builder.create();
                alert.show();
                break;
        }
    }
}
