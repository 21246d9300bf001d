package cache;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

/**
 * Glide's disk cache of the app (CoreGlideModule.applyOptions): a disk LRU cache of the given size in
 * bytes, in Glide's default folder of the app's internal cache directory. The folder is looked up
 * only when Glide builds the cache.
 */
public final class DiskCacheFactory extends DiskLruCacheFactory {
    public DiskCacheFactory(final Context context, long diskCacheSize) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                File cacheDirectory = context.getCacheDir();
                if (cacheDirectory == null) {
                    return null;
                }
                return new File(cacheDirectory, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
            }
        }, diskCacheSize);
    }
}
