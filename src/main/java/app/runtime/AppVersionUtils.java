/*
 * Reads the app's own version code from the PackageManager. If the package lookup fails, it builds
 * an error message and checks whether the CommonUtils logger may log it.
 */
package app.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import app.logging.Logger;

public abstract class AppVersionUtils {
    public static final Logger logger = new Logger("CommonUtils");

    public static void checkAppVersion(Context context) {
        try {
            String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            Logger log = logger;
            // Any NameNotFoundException ends here, and the method returns normally whether or not
            // the tag is loggable at priority 6.
            if (Log.isLoggable(log.tag, 6)) {
                String prefix = log.prefix;
                if (prefix != null) {
                    prefix.concat(message);
                    return;
                }
                return;
            }
        }
    }
}
