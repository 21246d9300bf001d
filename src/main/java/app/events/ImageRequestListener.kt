package app.events

// ViewUtils' Glide request listener (imageView, centerCrop): crops when asked once the image is
// ready, shows the placeholder on failure — GlideImageListener.
typealias ImageRequestListener = GlideImageListener
