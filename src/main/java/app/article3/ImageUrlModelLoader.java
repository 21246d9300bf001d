/*
 * Glide model loader for GlideUrl models. buildLoadData reads three memory-only request options,
 * picks the size to fetch and the cache-key URL, and pairs them with an ImageUrlFetcher. That
 * fetcher does the loading with the stored AppController and RetrofitServiceFactory.
 * ImageUrlModelLoaderFactory creates the instances.
 */
package app.article3;

import app.config.RetrofitServiceFactory;
import app.core.AppController;
import app.images.ImageUrlFetcher;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

public final class ImageUrlModelLoader implements ModelLoader {
    /**
     * When a request leaves an option unset, Glide returns these defaults: requested size 0, width
     * included in the key, proxy not skipped.
     */
    public static final Option REQUESTED_SIZE_KEY = Option.memory("requestedSize", 0);
    public static final Option INCLUDE_WIDTH_KEY = Option.memory("includeWidthInKey", Boolean.TRUE);
    public static final Option SKIP_PROXY_KEY = Option.memory("skipProxy", Boolean.FALSE);
    public final AppController bitmapPool;
    public final RetrofitServiceFactory decoderSupport;

    public ImageUrlModelLoader(AppController bitmapPool, RetrofitServiceFactory decoderSupport) {
        this.bitmapPool = bitmapPool;
        this.decoderSupport = decoderSupport;
    }

    @Override
    public final boolean handles(Object url) {
        // Accepts any model; buildLoadData then casts the model to GlideUrl.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object url, int size, int outWidth, Options options) {
        GlideUrl urlObj = (GlideUrl) url;
        int sizeOverride = size;
        Integer requestedSize = (Integer) options.get(REQUESTED_SIZE_KEY);
        int effectiveSize;
        if (requestedSize == null) {
            effectiveSize = sizeOverride;
        } else {
            int requestedSizeValue = requestedSize;
            // effectiveSize is the larger of the requested size and the size Glide passes in. A
            // requested 800 with size 400 gives 800; the default 0 with size 400 gives 400.
            boolean largerThanSize = requestedSizeValue < sizeOverride;
            if (largerThanSize) {
                effectiveSize = sizeOverride;
            } else {
                effectiveSize = requestedSizeValue;
            }
        }
        Object includeWidth = options.get(INCLUDE_WIDTH_KEY);
        boolean shouldAppendWidth = Boolean.TRUE.equals(includeWidth);
        GlideUrl fetchUrl;
        if (shouldAppendWidth) {
            fetchUrl = new GlideUrl(urlObj + "?targetWidth=" + sizeOverride);
        } else {
            fetchUrl = urlObj;
        }
        Boolean skipProxyBoolean = (Boolean) options.get(SKIP_PROXY_KEY);
        boolean skipProxy = skipProxyBoolean != null ? skipProxyBoolean : false;
        AppController bitmapPoolLocal = this.bitmapPool;
        RetrofitServiceFactory decoderSupportLocal = this.decoderSupport;
        // The fetcher gets the unmodified URL and the effective size. fetchUrl only serves as the
        // LoadData cache key.
        ImageUrlFetcher fetcher = new ImageUrlFetcher(urlObj, effectiveSize, bitmapPoolLocal, decoderSupportLocal, skipProxy);
        ModelLoader.LoadData fetcherWrapper = new ModelLoader.LoadData(fetchUrl, fetcher);
        return fetcherWrapper;
    }
}
