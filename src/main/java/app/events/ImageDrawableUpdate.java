/*
 * Coroutine body that sets a ready drawable on an ImageView and gives the view the resource's
 * fileName as its transition name, the name shared-element transitions match views by. create
 * builds a fresh instance with the same view, drawable and resource for each run, and invoke runs
 * it at once with Unit. invokeSuspend has no suspension point, so the work happens when it is
 * called.
 */
package app.events;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.style.LocalImageResource;

public final class ImageDrawableUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final Drawable drawable;
    public final LocalImageResource imageResource;

    public ImageDrawableUpdate(ImageView imageView, Drawable drawable, LocalImageResource imageResource, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.imageView = imageView;
        this.drawable = drawable;
        this.imageResource = imageResource;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Drawable drawable = this.drawable;
        LocalImageResource imageResource = this.imageResource;
        ImageDrawableUpdate update = new ImageDrawableUpdate(this.imageView, drawable, imageResource, continuation);
        return update;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        Drawable drawable = this.drawable;
        ImageView imageView = this.imageView;
        // View calls must run on the thread that owns the view, so this must run on the main
        // dispatcher.
        imageView.setImageDrawable(drawable);
        // ItemListAdapter.onViewRecycled clears this name when the row's image view is reused.
        imageView.setTransitionName(this.imageResource.fileName);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageDrawableUpdate update = (ImageDrawableUpdate) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        update.invokeSuspend(unit);
        return unit;
    }
}
