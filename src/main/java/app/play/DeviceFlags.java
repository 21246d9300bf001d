/*
 * Holds a flag value that is nonzero only on SDK 31 and above, so OR-ing it in changes nothing on
 * older releases.
 */
package app.play;

import android.os.Build;

public abstract class DeviceFlags {
    public static final int flagMask;

    static {
        flagMask = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
