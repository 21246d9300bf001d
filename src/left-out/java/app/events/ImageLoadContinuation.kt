package app.events

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.style.LocalImageResource
import com.renmetix.androidcore.android.CircularImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageLoadContinuation(imageView: ImageView, tint: Int?, cacheKey: String, imageSource: LocalImageResource) {
    // Plain image views load inline and cache the drawable under cacheKey; circular views are
    // delegated to CircleAvatarLoader on IO.
    val drawable = if (imageView !is CircularImageView) {
        val d = imageSource.loadDrawable(imageView.context)
        if (d != null) {
            synchronized(MediaUtils.sizeLimit) {
                // The cast throws if the loaded drawable is not a BitmapDrawable; the cache map is
                // shared, so writes lock on it.
                MediaUtils.sizeLimit.put(cacheKey, d as BitmapDrawable)
            }
            if (null != tint)
                d.setTint(tint)
        }
        d
    } else {
        withContext(Dispatchers.IO) {
            CircleAvatarLoader(imageView, tint, cacheKey, imageSource)()
        }
    }

    // The drawable is applied on the main thread, even when null.
    withContext(Dispatchers.Main) {
        ImageDrawableUpdate(
            imageView,
            drawable,
            imageSource
        )()
    }
}
