package app.forms.sync;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.article3.ImageUrlModelLoader;

import com.bumptech.glide.RequestBuilder;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adjusts the image request for one media item and returns the same request object it received.
 */
public final class MediaImageRequest implements Function1 {
    public final MediaItem mediaItem;
    public final int position;

    public MediaImageRequest(MediaItem mediaItem, int i) {
        this.mediaItem = mediaItem;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestBuilder request = (RequestBuilder) obj;
        Intrinsics.checkNotNullParameter(request, "it");
        // Only local items get SKIP_PROXY_KEY set to true. Remote items leave the flag untouched.
        if (mediaItem.isLocal()) {
            request.set(ImageUrlModelLoader.SKIP_PROXY_KEY, Boolean.TRUE);
        }
        // GUESS: K3.x_2(int) read as Glide's RoundedCorners(radius) (the bitmap transformation taking one int);
        // transform(t, true) is Glide's package-private form of the public transform(t).
        request.transform(new RoundedCorners(position));
        return request;
    }
}
