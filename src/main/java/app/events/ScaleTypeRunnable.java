/*
 * Deferred ImageView change chosen by mode: 0 switches to CENTER_CROP, and any other mode shows
 * ic_broken_image scaled with CENTER_INSIDE. GlideImageListener posts it with 0 after a successful
 * load and with 1 after a failure.
 */
package app.events;

import android.widget.ImageView;
import com.renmetix.androidcore.R;

public final class ScaleTypeRunnable implements Runnable {
    public final int mode;
    public final ImageView imageView;

    public ScaleTypeRunnable(ImageView imageView, int i) {
        this.mode = i;
        this.imageView = imageView;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return;
            default:
                ImageView imageView = this.imageView;
                imageView.setImageResource(R.drawable.ic_broken_image);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return;
        }
    }
}
