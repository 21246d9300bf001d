package app.forms.sync;

import K3.x_2;

import app.article3.ImageUrlModelLoader;

import com.bumptech.glide.l_2;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;

import kotlin.jvm.functions.Function1;

import tb.Intrinsics;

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
        T3.a_2 request = (l_2) obj;
        Intrinsics.g(request, "it");
        // Only local items get SKIP_PROXY_KEY set to true. Remote items leave the flag untouched.
        if (mediaItem.isLocal()) {
            request.r(ImageUrlModelLoader.SKIP_PROXY_KEY, Boolean.TRUE);
        }
        request.w(new x_2(position), true);
        return request;
    }
}
