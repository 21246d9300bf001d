// androidx.compose.ui.platform CompositionLocalsKt under its R8 name: g is LocalGraphicsContext, v is LocalScrollCaptureInProgress
// (LazyList reads both: the graphics context for item layers, and whether a scroll capture is running), n is
// LocalLayoutDirection (the new-group properties screen pads by the safe insets' start and end sides).
package N0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.unit.LayoutDirection

object o0_2 {
    @JvmField val g: CompositionLocal<GraphicsContext> = LocalGraphicsContext
    @JvmField val v: CompositionLocal<Boolean> = LocalScrollCaptureInProgress
    @JvmField val n: CompositionLocal<LayoutDirection> = LocalLayoutDirection
}
