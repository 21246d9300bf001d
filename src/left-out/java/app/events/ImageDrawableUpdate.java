package app.events;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.style.LocalImageResource;

/**
 * Coroutine body that puts a loaded drawable on an image view and gives the view the resource id
 * as its transition name, so a shared-element transition can match it.
 */
public final class ImageDrawableUpdate extends jb.j implements sb.n_2 {
    public final ImageView imageView;
    public final Drawable drawable;
    public final LocalImageResource imageResource;

    public ImageDrawableUpdate(ImageView imageView, Drawable drawable, LocalImageResource imageResource, hb.c_2 continuation) {
        super(2, continuation);
        this.imageView = imageView;
        this.drawable = drawable;
        this.imageResource = imageResource;
    }

    @Override
    public final hb.c_2 h(hb.c_2 continuation, Object obj) {
        Drawable drawable = this.drawable;
        LocalImageResource imageResource = this.imageResource;
        ImageDrawableUpdate update = new ImageDrawableUpdate(this.imageView, drawable, imageResource, continuation);
        return update;
    }

    @Override
    public final Object k(Object obj) {
        ib.a_2 coroutineSuspended = ib.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        Drawable drawable = this.drawable;
        ImageView imageView = this.imageView;
        imageView.setImageDrawable(drawable);
        // The transition name is set after the drawable so the view already shows the image when a
        // transition picks it up.
        imageView.setTransitionName(this.imageResource.id);
        return db.A_2.a;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        ImageDrawableUpdate update = (ImageDrawableUpdate) h((hb.c_2) obj2, (Lc.z_2) obj);
        db.A_2 unit = db.A_2.a;
        update.k(unit);
        return unit;
    }
}
