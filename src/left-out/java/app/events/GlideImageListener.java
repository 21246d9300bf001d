package app.events;

import android.widget.ImageView;

import app.ui.binding.StringBuilderHelper;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Glide listener that sets the scale type after the load finishes and shows a placeholder on
 * failure; changes are posted so they run on the view's thread.
 */
public final class GlideImageListener implements T3.f_2 {
    public final ImageView imageView;
    public final Boolean centerCrop;

    public GlideImageListener(ImageView imageView, Boolean centerCrop) {
        this.imageView = imageView;
        this.centerCrop = centerCrop;
    }

    @Override
    public final boolean b(Object resource, Object obj, U3.e_2 target, int i, boolean z) {
        tb.k.g(obj, "model");
        StringBuilderHelper.requireDataSource(i, "dataSource");
        // Only an explicit TRUE crops; null or false keeps the current scale type.
        if (tb.k.b(this.centerCrop, (Object) Boolean.TRUE)) {
            ImageView imageView = this.imageView;
            imageView.post(new ScaleTypeRunnable(imageView, 0));
        }
        // Returning false lets Glide still set the resource on the target.
        return false;
    }

    @Override
    public final boolean h(GlideException glideException, U3.e_2 target) {
        tb.k.g(target, "target");
        ImageView imageView = this.imageView;
        imageView.post(new ScaleTypeRunnable(imageView, 1));
        // Returning true tells Glide the failure is handled, so its own error drawable is not
        // applied over the broken-image icon.
        return true;
    }
}
