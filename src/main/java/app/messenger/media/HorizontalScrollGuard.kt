package app.messenger.media

import app.forms.view.ImageMediaItem

/**
 * One page of the media viewer's pager: an image, with the extras its loading takes
 * (conversation images carry skipProxy). The pager's diff (Dispatcher kinds 6 and 7) matches pages
 * by [id] and never redraws a matching one; the page binding gets it as variable 1 (GridBindingAction).
 * MessageMediaLoader builds the pages as [MediaElement].
 */
open class HorizontalScrollGuard(
    @JvmField val image: ImageMediaItem,
    @JvmField val extras: Map<String, Any>?,
) {
    /** The image's id, or null when the image has none. */
    @JvmField
    val id: Int? = image.id
}

/** A media viewer page as MessageMediaLoader creates it (the same page under its other name). */
class MediaElement(image: ImageMediaItem, extras: Map<String, Any>?) : HorizontalScrollGuard(image, extras)
