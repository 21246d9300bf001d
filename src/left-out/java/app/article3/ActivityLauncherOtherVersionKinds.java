package app.article3;

// What nothing in this version constructs in ActivityLauncher, kept out of the build; this file is never compiled.
// Moved here line for line from ActivityLauncher.java, with the imports only it uses: the default kind's body (any
// kind above 9: a date picker for a CellModel). In src/ and stubs/ ActivityLauncher(kind, payload, context) is built
// only as kinds 0-6 (MediaUtils, WebViewInterceptor, AttachmentDialogClickListener, PluginWebChromeClient,
// UiEventSender, Ic.w_2); no kind is passed through a variable. The body names app.gallery.tasks.DatePickedListener,
// which exists nowhere.

import android.app.DatePickerDialog;
import app.gallery.tasks.CellModel;
import app.gallery.tasks.DatePickedListener;
import java.util.Calendar;
import androidx.appcompat.app.AppCompatActivity;

final class ActivityLauncherOtherVersionKinds {

    /* The default kind of onResult (kinds above 9); activity, payloadValue and contextValue as run reads them. */
    private static void defaultKind(AppCompatActivity activity, Object payloadValue, Object contextValue) {
                Calendar dateToPick = (Calendar) payloadValue;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, the
                // order DatePickerDialog expects.
                DatePickerDialog dateDialog = new DatePickerDialog(activity, new DatePickedListener((CellModel) contextValue), dateToPick.get(1), dateToPick.get(2), dateToPick.get(5));
                dateDialog.show();
    }
}
