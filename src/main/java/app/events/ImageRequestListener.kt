package app.events

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener

/**
 * ViewUtils' Glide request listener (imageView, centerCrop): crops when asked once the image is
 * ready and shows the placeholder on failure, as GlideImageListener does; typed for a Drawable
 * request.
 */
@Suppress("UNCHECKED_CAST")
class ImageRequestListener(imageView: ImageView, centerCrop: Boolean?) :
    RequestListener<Drawable> by (GlideImageListener(imageView, centerCrop) as RequestListener<Drawable>)
