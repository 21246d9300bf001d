// The members CellBindingLambda reads under other names than the tree gives them, handed on.
package app.cache.channel

import app.events.DiffConfig
import app.messenger.media.HorizontalScrollGuard

/**
 * The view type of a media viewer page (CellBindingLambda case 11, MediaViewerFragment's payload
 * provider): every page is an image page, the media_image_page layout GridBindingAction case 2 binds.
 */
internal val HorizontalScrollGuard.value: Int
    get() = com.renmetix.androidcore.R.layout.media_image_page

/** Sets the payload provider from a one-argument layout function (DiffConfig.setChangeListener wraps it as Ic.w_2 kind 9). */
internal fun DiffConfig.usePayloadProvider(provider: (Any?) -> Any?) = setChangeListener(provider)
