/*
 * Glide request listener that adjusts the target ImageView after a load ends. On success, when
 * centerCrop is TRUE, it switches the view to CENTER_CROP. On failure it shows the broken-image
 * fallback. Both changes go through ScaleTypeRunnable posted to the view, so they run on the UI
 * thread after the callback has returned.
 */
package app.events;

import android.widget.ImageView;


import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideImageListener implements RequestListener {
    public final ImageView imageView;
    public final Boolean centerCrop;

    public GlideImageListener(ImageView imageView, Boolean centerCrop) {
        this.imageView = imageView;
        this.centerCrop = centerCrop;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object obj, Target target, DataSource i, boolean z) {
        tb.k.g(obj, "model");
        tb.k.g(i, "dataSource");
        if (tb.k.b(this.centerCrop, (Object) Boolean.TRUE)) {
            ImageView imageView = this.imageView;
            imageView.post(new ScaleTypeRunnable(imageView, 0));
        }
        // Returning false leaves Glide to set the loaded resource on the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        tb.k.g(target, "target");
        ImageView imageView = this.imageView;
        imageView.post(new ScaleTypeRunnable(imageView, 1));
        // Returning true marks the failure as handled, so Glide does not apply the target's error
        // drawable; the posted runnable sets the icon instead.
        return true;
    }
}
