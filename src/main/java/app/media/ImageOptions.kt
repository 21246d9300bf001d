package app.media

import com.bumptech.glide.load.Option

/**
 * Glide request options for network images: whether the URL may go through the image resizer, the
 * width to ask for, and whether a smaller image may be scaled up to that width. Memory-only, so
 * they are not part of the disk cache key.
 */
object ImageOptions {
    @JvmField
    val USE_RESIZER: Option<Boolean> = Option.memory("app.media.ImageOptions.UseResizer", false)

    @JvmField
    val WIDTH: Option<Int> = Option.memory("app.media.ImageOptions.Width")

    @JvmField
    val ALLOW_UPSCALE: Option<Boolean> = Option.memory("app.media.ImageOptions.AllowUpscale", true)
}
