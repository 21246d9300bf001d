package app.cache;

import com.bumptech.glide.load.Key;

/**
 * The key a {@link DiskCache} files its entries under (PluginFactory.getFile/write take it): a Glide disk-cache key,
 * hashed into the file name through {@link Key#updateDiskCacheKey}. Guess from its use: the first commit names it
 * only as DiskCache's key type, which Glide's own disk cache takes as a {@link Key}.
 */
public interface CacheKey extends Key {
}
