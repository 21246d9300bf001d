/*
 * Coroutine body that loads a local image resource, crops it to a circle, stores the result under
 * cacheKey in MediaUtils.drawableCache and returns it, tinted when a tint is given. create copies
 * the captured arguments into a fresh instance with the new continuation, and invoke runs that
 * instance at once with Unit. invokeSuspend has no suspension point, so the drawable or null comes
 * back directly. imageView must be a CircularImageView, or the casts throw ClassCastException.
 */
package app.events;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import app.style.LocalImageResource;

import com.renmetix.androidcore.android.CircularImageView;

public final class CircleAvatarLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LocalImageResource imageResource;
    public final ImageView imageView;
    public final Integer tint;
    public final String cacheKey;

    public CircleAvatarLoader(ImageView imageView, kotlin.coroutines.Continuation continuation, Integer tint, String cacheKey, LocalImageResource imageResource) {
        super(2, continuation);
        this.imageResource = imageResource;
        this.imageView = imageView;
        this.tint = tint;
        this.cacheKey = cacheKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ImageView imageView = this.imageView;
        Integer tint = this.tint;
        String cacheKey = this.cacheKey;
        CircleAvatarLoader loader = new CircleAvatarLoader(imageView, continuation, tint, cacheKey, this.imageResource);
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        LocalImageResource imageResource = this.imageResource;
        Context context = ((CircularImageView) this.imageView).getContext();
        tb.k.f(context, "getContext(...)");
        // When the resource gives no drawable, or no bitmap comes out of it, the method returns
        // null and nothing is cached.
        Drawable drawable = imageResource.loadDrawable(context);
        if (drawable != null) {
            bitmap = U2.u_2.S(drawable, 0, 0, 7);
        } else {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        ImageView imageView = this.imageView;
        Integer tint = this.tint;
        String cacheKey = this.cacheKey;
        View view = (CircularImageView) imageView;
        // Crop the bitmap into a circle before caching it
        androidx.core.graphics.drawable.RoundedBitmapDrawable roundedDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        roundedDrawable.setCircular(true);
        // The circular drawable goes through the same helper, with the same arguments, as the
        // source drawable.
        Bitmap circularBitmap = U2.u_2.S(roundedDrawable, 0, 0, 7);
        // The result is wrapped with the view's resources so that it takes the display density.
        Resources resources = view.getResources();
        tb.k.f(resources, "getResources(...)");
        Drawable result = new BitmapDrawable(resources, circularBitmap);
        LruCache cache = MediaUtils.drawableCache;
        // This locks the shared cache object, which is the same monitor android.util.LruCache
        // synchronizes on internally.
        synchronized (cache) {
            cache.put(cacheKey, result);
        }
        // The tint is set on the same instance that was just cached, so later cache hits get this
        // tint as well.
        if (tint != null) {
            result.setTint(tint.intValue());
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is returned as it is, which may be null.
        CircleAvatarLoader loader = (CircleAvatarLoader) create(obj, (kotlin.coroutines.Continuation) obj2);
        return loader.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
