/*
 * Splits a memory budget between an array pool, a bitmap pool and a memory cache, using
 * MemoryConfig. The budget is a fraction of the app's memory class; the two caches are sized in
 * whole screens of 4-byte pixels and shrunk in proportion when they do not fit.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int arrayPoolSizeBytes;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public MemorySizeCalculator(MemoryConfig memoryConfig) {
        Context context = memoryConfig.context;
        float f = memoryConfig.memoryCacheScale;
        ActivityManager activityManager = memoryConfig.activityManager;
        this.arrayPoolSizeBytes = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        // Memory class is in MiB: 256 gives 268435456 bytes, and times 0.4 that rounds to
        // 107374182.
        int maxSize = Math.round(activityManager.getMemoryClass() * 1048576 * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        DisplayMetrics displayMetrics = (DisplayMetrics) memoryConfig.screenDimensions.m;
        // Four bytes per pixel; a 1080x2400 screen gives 10368000.
        float screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
        int targetMemoryCacheSize = Math.round(screenSize * f);
        int targetBitmapPoolSize = Math.round(screenSize * 2.0f);
        int availableSize = maxSize - this.arrayPoolSizeBytes;
        // With the numbers above, the targets 10368000 and 20736000 sum to 31104000, which fits in
        // 103179878 (maxSize minus 4 MiB), so both are used as is.
        if (targetBitmapPoolSize + targetMemoryCacheSize <= availableSize) {
            this.bitmapPoolSize = targetBitmapPoolSize;
            this.memoryCacheSize = targetMemoryCacheSize;
        } else {
            // Not enough room: split the available size between both caches proportionally.
            float part = availableSize / (f + 2.0f);
            // For memory class 32, available is 9227469 and part is 3075823, giving a pool of
            // 6151646 and a cache of 3075823; with scale 0 the pool takes all of it.
            this.bitmapPoolSize = Math.round(2.0f * part);
            this.memoryCacheSize = Math.round(part * f);
        }
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(context, this.bitmapPoolSize);
            Formatter.formatFileSize(context, this.memoryCacheSize);
            Formatter.formatFileSize(context, this.arrayPoolSizeBytes);
            Formatter.formatFileSize(context, maxSize);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }
}
