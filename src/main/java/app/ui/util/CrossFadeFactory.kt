package app.ui.util

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * Glide's DrawableCrossFadeFactory(duration, isCrossFadeEnabled), whose constructor is protected: ViewUtils'
 * image loads build it as `ClickHandler(15, false)` (the shrunk build's name for it), a 15 ms fade with the
 * cross-fade between the placeholder and the image off.
 */
class CrossFadeFactory(duration: Int, crossFadeEnabled: Boolean) : DrawableCrossFadeFactory(duration, crossFadeEnabled)
