/*
 * Glide ModelLoaderFactory that hands each build call a new ImageUrlModelLoader. Every loader
 * shares the same AppController and RetrofitServiceFactory given to the factory.
 */
package app.article3;

import app.config.RetrofitServiceFactory;
import app.core.AppController;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class ImageUrlModelLoaderFactory implements ModelLoaderFactory {
    public final AppController bitmapPool;
    public final RetrofitServiceFactory decoderSupport;

    public ImageUrlModelLoaderFactory(AppController bitmapPool, RetrofitServiceFactory decoderSupport) {
        this.bitmapPool = bitmapPool;
        this.decoderSupport = decoderSupport;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // multiFactory goes unused, because the loader delegates to no other loaders.
        ImageUrlModelLoader loader = new ImageUrlModelLoader(this.bitmapPool, this.decoderSupport);
        return loader;
    }

    @Override
    public void teardown() {
        // Nothing to release.
    }
}
