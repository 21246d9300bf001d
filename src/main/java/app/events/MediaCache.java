package app.events;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * The shared in-memory cache of decoded drawables (MediaUtils.sizeLimit, read by the image loaders
 * as MediaUtils.drawableCache), keyed by image name. Its size is counted in bytes: a bitmap drawable
 * weighs its bitmap's byte count, so the limit given to the constructor is a memory budget.
 */
public final class MediaCache extends LruCache<String, Drawable> {

    public MediaCache(int maxSizeBytes) {
        super(maxSizeBytes);
    }

    @Override
    protected int sizeOf(String key, Drawable value) {
        if (value instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) value).getBitmap();
            if (bitmap != null) {
                return bitmap.getByteCount();
            }
        }
        // A drawable without a bitmap counts as one byte.
        return 1;
    }
}
