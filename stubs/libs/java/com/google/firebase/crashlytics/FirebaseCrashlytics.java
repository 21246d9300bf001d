// Stand-in for Firebase Crashlytics (a crash-reporting service the registry doesn't serve): it keeps the calls the app
// makes and writes what it is given to the device log instead of sending it.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal", throwable);
    }

    /** Crashlytics sends the reports it kept from earlier runs; the stand-in keeps none, so it only logs the call. */
    public void sendUnsentReports() {
        Log.i("FirebaseCrashlytics", "sendUnsentReports");
    }
}
