/*
 * Lookup table indexed by AvailabilityStatus ordinal; every entry other than index 0 stays 0, so
 * AvailabilityColorMapper treats all those statuses alike.
 */
package app.navigation;

import app.profiles.AvailabilityStatus;

public abstract class AvailabilitySwitchMap {
    public static final int[] $SwitchMap$app$profiles$AvailabilityStatus;

    static {
        int[] mapping = new int[AvailabilityStatus.values().length];
        try {
            // the status with ordinal 0 takes branch 1
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$profiles$AvailabilityStatus = mapping;
    }
}
