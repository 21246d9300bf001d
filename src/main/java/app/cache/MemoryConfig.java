/*
 * Gathers the inputs MemorySizeCalculator reads: context, ActivityManager, display metrics wrapped
 * in D_2, and a memory-cache scale.
 */
package app.cache;

import A0.D_2;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryConfig {
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryCacheScale;
    public final D_2 screenDimensions;

    public MemoryConfig(Context context) {
        this.context = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = activityManager;
        this.screenDimensions = new D_2(context.getResources().getDisplayMetrics(), 11);
        // The scale multiplies the screen byte size in MemorySizeCalculator to give the
        // memory-cache target.
        this.memoryCacheScale = 1.0f;
        // Low-RAM devices get scale 0, which makes the memory-cache target 0 bytes.
        if (activityManager.isLowRamDevice()) {
            this.memoryCacheScale = 0.0f;
        }
    }
}
