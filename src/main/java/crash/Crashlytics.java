// FirebaseCrashlytics's instance accessor under the name PluginWebViewClient calls.
package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Crashlytics {
    private Crashlytics() {}

    public static FirebaseCrashlytics instance() {
        return FirebaseCrashlytics.getInstance();
    }
}
