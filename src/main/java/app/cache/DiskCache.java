/*
 * File-backed cache addressed by CacheKey: getFile looks up an entry, write fills one through a
 * Glide Writer, and clear empties the cache.
 */
package app.cache;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;


import java.io.File;

public interface DiskCache {

	void clear();

	File getFile(CacheKey key);

	void write(CacheKey key, Writer writer);
}
