/*
 * Declares the CLIENT_TELEMETRY Play services feature at version 1, and a one-element array
 * holding that same instance.
 */
package app.play;

import com.google.android.gms.common.Feature;

public abstract class GmsFeatures {
    public static final Feature feature;
    public static final Feature[] features;

    static {
        Feature feature2 = new Feature("CLIENT_TELEMETRY", 1L);
        feature = feature2;
        features = new Feature[]{feature2};
    }
}
