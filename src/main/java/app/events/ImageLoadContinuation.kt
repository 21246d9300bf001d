/*
 * Loads a local image resource into an ImageView. For a plain view, the drawable is loaded on the
 * calling dispatcher, cached under cacheKey and optionally tinted. For a CircularImageView, the
 * work goes to CircleAvatarLoader on the IO dispatcher. Either way the result goes to
 * ImageDrawableUpdate on the main thread. The class adapts the suspend function to a (scope,
 * completion) body.
 */
package app.events

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.style.LocalImageResource
import com.renmetix.androidcore.android.CircularImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageLoadContinuation(imageView: ImageView, tint: Int?, cacheKey: String, imageSource: LocalImageResource) {
    val drawable = if (imageView !is CircularImageView) {
        val d = imageSource.loadDrawable(imageView.context)
        if (d != null) {
            // The shared sizeLimit cache is locked so that concurrent loads do not put into it at
            // the same time.
            synchronized(MediaUtils.sizeLimit) {
                MediaUtils.sizeLimit.put(cacheKey, d as BitmapDrawable)
            }
            if (null != tint)
                d.setTint(tint)
        }
        d
    } else {
        withContext(Dispatchers.IO) {
            CircleAvatarLoader(imageView, null, tint, cacheKey, imageSource).invoke(this, null) as BitmapDrawable?
        }
    }

    // A null drawable is still handed on to the update.
    withContext(Dispatchers.Main) {
        ImageDrawableUpdate(
            imageView,
            drawable,
            imageSource,
            null
        ).invoke(this, null)
    }
}

/** ViewUtils.loadLocalImage's coroutine body (imageView, continuation, tint, cacheKey, image): imageLoadContinuation. */
class ImageLoadContinuation(
    private val imageView: ImageView, continuation: Continuation<*>?, private val tint: Int?,
    private val cacheKey: String, private val imageSource: LocalImageResource,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED if the body suspends;
     * otherwise it returns the body's result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { imageLoadContinuation(imageView, tint, cacheKey, imageSource) }.startCoroutineUninterceptedOrReturn(completion)
}
