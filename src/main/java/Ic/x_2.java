/*
 * Caches the platform line separator once, at class load, in a static field.
 */
package Ic;

import kotlin.jvm.internal.Intrinsics;

public abstract class x_2 {
    public static final String a;

    static {
        String property = System.getProperty("line.separator");
        Intrinsics.checkNotNull(property);
        a = property;
    }
}
