/*
 * Handler that, on message 1, checks whether Google Play services are available and shows the
 * platform error notification for a small set of status codes. It attaches to the current thread's
 * looper, or to the main looper when the thread has none, and keeps only the application context.
 */
package app.playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import app.play.MainHandler;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ResultHandler
        extends MainHandler {

    public final GoogleApiAvailability callback;

    public final Context appContext;

    public ResultHandler(GoogleApiAvailability a, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.callback = a;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage( Message message) {
        // Every other message code is ignored.
        if (message.what == 1) {
            int minVersion = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            GoogleApiAvailability checker = this.callback;
            Context context = this.appContext;
            int status = checker.isGooglePlayServicesAvailable(context, minVersion);
            final int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            // Only statuses 1, 2, 3 and 9 produce a notification; every other status does nothing.
            if (status == 1 || status == 2 || status == 3 || status == 9) {
                final Intent errorIntent = checker.getErrorResolutionIntent(context, status, "n");
                // The public call builds the same FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT pending intent.
                checker.showErrorNotification(context, status);
                return;
            }
        }
    }

}
