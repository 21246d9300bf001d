/*
 * Fixes FOREGROUND_ID at 0 and computes a log tag once at class load.
 */
package app.worker2;

import androidx.work.Logger;

public abstract class WorkForegroundConstants {
    public static final int FOREGROUND_ID;

    static {
        FOREGROUND_ID = 0;
        Logger.tagWithPrefix("WorkForegroundRunnable");
    }
}
