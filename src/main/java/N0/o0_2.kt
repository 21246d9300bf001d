// androidx.compose.ui.platform CompositionLocalsKt under its R8 name: g is LocalGraphicsContext, v is LocalScrollCaptureInProgress
// (LazyList reads both: the graphics context for item layers, and whether a scroll capture is running).
package N0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress

object o0_2 {
    @JvmField val g: CompositionLocal<GraphicsContext> = LocalGraphicsContext
    @JvmField val v: CompositionLocal<Boolean> = LocalScrollCaptureInProgress
}
